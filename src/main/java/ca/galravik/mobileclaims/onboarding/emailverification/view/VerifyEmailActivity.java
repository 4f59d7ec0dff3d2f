package ca.galravik.mobileclaims.onboarding.emailverification.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.support.delegate.ButtonClickListener;

import ca.galravik.mobileclaims.R;

import emailverify.VerifyEmailView;

import verifyemail.VerifyEmailPresenter;

/**
 * Asks for the email address the new account is verified with. The send button asks the presenter
 * to check it (ButtonClickListener kind 17); once accepted the address goes back to the caller as
 * the "EMAIL" extra with RESULT_OK.
 */
public class VerifyEmailActivity extends NotificationBaseActivity implements VerifyEmailView {

    public EditText emailField;

    @Override
    public BasePresenter createPresenter() {
        return new VerifyEmailPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email);
    }

    @Override
    public void initViews() {
        emailField = findViewById(R.id.verify_email_field);
        findViewById(R.id.verify_email_send).setOnClickListener(new ButtonClickListener(this, 17));
    }

    @Override
    public String getEmail() {
        return emailField.getText().toString();
    }

    @Override
    public void showEmailError() {
        emailField.setError(getString(R.string.verify_email_invalid));
    }

    @Override
    public void proceed() {
        Intent result = new Intent();
        result.putExtra("EMAIL", ((VerifyEmailPresenter) presenterHolder.presenter).email);
        setResult(RESULT_OK, result);
        finish();
    }
}

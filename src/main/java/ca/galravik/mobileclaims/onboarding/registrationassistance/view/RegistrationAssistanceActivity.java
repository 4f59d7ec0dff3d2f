package ca.galravik.mobileclaims.onboarding.registrationassistance.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;

import ca.galravik.mobileclaims.R;

/**
 * Help for the registration and forgot-password forms: where to find the numbers they ask for.
 * The carrier's hint and assistance texts and the sample benefit card image (a file the form saved)
 * come in the extras "Register_Assistance_Hint", "Register_Assistance_Assistance" and
 * "BenefitCardSampleImageFilePath" (ViewClickListener kinds 19 and 20).
 */
public class RegistrationAssistanceActivity extends BaseActivity {

    public TextView hintText;
    public TextView assistanceText;
    public ImageView sampleCardImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_assistance);
    }

    @Override
    public void initViews() {
        hintText = findViewById(R.id.registration_assistance_hint);
        assistanceText = findViewById(R.id.registration_assistance_text);
        sampleCardImage = findViewById(R.id.registration_assistance_card_image);

        hintText.setText(getIntent().getStringExtra("Register_Assistance_Hint"));
        assistanceText.setText(getIntent().getStringExtra("Register_Assistance_Assistance"));
        // No saved sample (the carrier sent none, or saving it failed): the image is left out.
        String imagePath = getIntent().getStringExtra("BenefitCardSampleImageFilePath");
        if (imagePath != null) {
            sampleCardImage.setImageURI(Uri.parse(imagePath));
        } else {
            sampleCardImage.setVisibility(View.GONE);
        }
    }
}

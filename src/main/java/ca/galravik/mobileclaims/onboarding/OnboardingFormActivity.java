package ca.galravik.mobileclaims.onboarding;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

import app.base.NotificationBaseActivity;
import app.mvp.Enableable;

import ca.galravik.mobileclaims.R;

import ralnero.ButtonBinder;
import ralnero.ClaimFormPresenterView;
import ralnero.MenuItemBinder;
import validation.FieldValidator;

/**
 * The onboarding forms (temporary account, forgot password, change username, change password):
 * the toolbar's submit item is on once every field of fieldGroup holds a value and sends the form
 * through the presenter's load; the load's success closes the screen with RESULT_OK.
 */
public abstract class OnboardingFormActivity extends NotificationBaseActivity implements ClaimFormPresenterView {
    public FieldValidator fieldGroup;
    public final MenuItemBinder menuHelper = new MenuItemBinder();

    @Override
    public ralnero.BasePresenter getPresenter() {
        return (ralnero.BasePresenter) presenterHolder.presenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.onboarding_form_menu, menu);
        menuHelper.bind(menu.findItem(R.id.onboarding_submit));
        updateContinueButton();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.onboarding_submit) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Continue is offered once every field holds a value. */
    public void updateContinueButton() {
        menuHelper.applyEnabled(fieldGroup != null && fieldGroup.isValid());
    }

    /** Sends the form (the presenter's load) once every field checks out. */
    protected void submit() {
        if (validateFields()) {
            hideKeyboardAndClearFocus();
            getPresenter().bindView(this);
        }
    }

    /** The presenter's request succeeded (its success hook): the caller goes on from here. */
    @Override
    public void onSubmitClicked() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public ButtonBinder getFormState() {
        return menuHelper;
    }

    @Override
    public List getInputFields() {
        return fieldGroup.fields;
    }

    @Override
    public Enableable getEnabler() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}

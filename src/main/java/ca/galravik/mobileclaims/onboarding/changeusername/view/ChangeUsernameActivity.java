package ca.galravik.mobileclaims.onboarding.changeusername.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import actions.ActionHandler;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.mvp.Enableable;
import app.mvp.LoadView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import core.AppContext;

import di.AppComponent;

import usernamechange.ChangeUsernameView;

import ralnero.ButtonBinder;
import ralnero.MenuItemBinder;

import validation.FieldValidator;

/**
 * Username change from the account screen: the current username, the new one and the password
 * (ActionHandler kind 3 sends them).
 */
public class ChangeUsernameActivity extends NotificationBaseActivity implements ChangeUsernameView {

    public static final int DEFAULT_VALUE = 0;

    /** The current username (ActionHandler reads it from this field). */
    public InputField passwordField;
    public InputField newUsernameField;
    public InputField currentPasswordField;
    public LoadView loadLayout;
    public FieldValidator fieldGroup;
    public final MenuItemBinder menuHelper = new MenuItemBinder();

    @Override
    public BasePresenter createPresenter() {
        return new ActionHandler(((AppComponent) AppContext.getComponent()).getLoginState(), 3);
    }

    @Override
    public ralnero.BasePresenter getPresenter() {
        return (ralnero.BasePresenter) presenterHolder.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_username);
    }

    @Override
    public void initViews() {
        loadLayout = (LoadView) findViewById(R.id.change_username_load_layout);
        passwordField = (InputField) findViewById(R.id.change_username_current_username);
        newUsernameField = (InputField) findViewById(R.id.change_username_new_username);
        currentPasswordField = (InputField) findViewById(R.id.change_username_password);
        ArrayList fields = new ArrayList();
        fields.add(passwordField);
        fields.add(newUsernameField);
        fields.add(currentPasswordField);
        fieldGroup = new FieldValidator(fields);
        fieldGroup.listener = valid -> updateContinueButton();
        initialize();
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
    private void submit() {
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
    public LoadView getView2() {
        return loadLayout;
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

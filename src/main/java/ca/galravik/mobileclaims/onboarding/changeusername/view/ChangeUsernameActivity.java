/*
 * Binds the username change form's three input fields, groups them in a FieldValidator whose
 * listener refreshes the continue button, and hands the entered values to an ActionHandler
 * presenter built over the shared login state. The views come from the layout set in onCreate, so
 * initViews needs that layout already in place.
 */
package ca.galravik.mobileclaims.onboarding.changeusername.view;

import android.os.Bundle;

import java.util.ArrayList;

import actions.ActionHandler;
import app.base.BasePresenter;
import app.mvp.LoadView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.onboarding.OnboardingFormActivity;

import core.AppContext;

import di.AppComponent;

import usernamechange.ChangeUsernameView;

import validation.FieldValidator;

/**
 * Username change from the account screen: the current username, the new one and the password
 * (ActionHandler kind 3 sends them).
 */
public class ChangeUsernameActivity extends OnboardingFormActivity implements ChangeUsernameView {

    public static final int DEFAULT_VALUE = 0;

    /** The current username (ActionHandler reads it from this field). */
    public InputField passwordField;
    public InputField newUsernameField;
    public InputField currentPasswordField;
    public LoadView loadLayout;

    @Override
    public BasePresenter createPresenter() {
        return new ActionHandler(((AppComponent) AppContext.getComponent()).getLoginState(), 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_username);
    }

    @Override
    public void initViews() {
        loadLayout = (LoadView) findViewById(R.id.change_username_load_layout);
        // passwordField is bound to the current-username view and currentPasswordField to the
        // password view, so code reading these fields must follow the view IDs and not the names.
        passwordField = (InputField) findViewById(R.id.change_username_current_username);
        newUsernameField = (InputField) findViewById(R.id.change_username_new_username);
        currentPasswordField = (InputField) findViewById(R.id.change_username_password);
        ArrayList fields = new ArrayList();
        fields.add(passwordField);
        fields.add(newUsernameField);
        fields.add(currentPasswordField);
        // fieldGroup is inherited from the base form; the three fields go in as current username,
        // new username, password.
        fieldGroup = new FieldValidator(fields);
        fieldGroup.listener = valid -> updateContinueButton();
        // Kept last so that fieldGroup and its listener already exist when the base form's
        // initialize runs.
        initialize();
    }

    @Override
    public LoadView getView2() {
        // Returns the layout found in initViews, so it is null until initViews has run.
        return loadLayout;
    }
}

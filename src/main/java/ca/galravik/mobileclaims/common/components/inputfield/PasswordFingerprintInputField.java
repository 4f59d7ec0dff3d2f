/*
 * Turns InputField into a password field whose trailing button switches between a fingerprint
 * button and a visibility toggle. The base constructor calls addToggleButton, and this class
 * overrides it with an empty body, so no toggle exists after construction. showFingerprintButton
 * and showPasswordButton then add, remove and recreate the buttons, using fingerprintShown to
 * track which one is current. The fingerprint button appears only once setBiometricEnabled(true)
 * has been called.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import app.ui.events.InputTextWatcher;

import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import inputfield.PasswordVisibilityToggleListener;

public class PasswordFingerprintInputField extends InputField {


    /**
     * Mode passed to PasswordVisibilityToggleListener for the toggle button; the fingerprint
     * button uses mode 1.
     */
    public static final int DEFAULT_MODE = 0;

    public LoginActivity loginActivity;
    public ImageButton fingerprintButton;
    public boolean fingerprintShown;
    public boolean biometricEnabled;

    public PasswordFingerprintInputField(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // This kind 4 watcher is added on top of the kind 3 watcher the base constructor attached,
        // so both run on every text change.
        this.editText.addTextChangedListener(new InputTextWatcher(this, 4));
        disableTextSelection();
    }

    @Override
    // Empty method, to overwrite toggle button
    public final void addToggleButton() {
    }

    /**
     * Replaces the toggle button with the fingerprint button when biometrics are enabled
     */
    public final void showFingerprintButton() {


        // fingerprintShown keeps repeated calls from stacking a second fingerprint button.
        if (this.biometricEnabled && this.fingerprintShown == false) {

            if (this.toggleButton != null) {
                // The toggle leaves the layout, but the field still holds it. showPasswordButton's
                // early check relies on that reference.
                this.inputContainer.removeView(this.toggleButton);
            }

            // Show fingerprint button
            this.fingerprintButton = new ImageButton(getContext());
            this.fingerprintButton.setBackground(null);
            this.fingerprintButton.setImageDrawable(this.getResources().getDrawable(2131230925));
            // Set edge padding
            this.fingerprintButton.setPadding(0, 0, 0, 2);
            this.fingerprintButton.setOnClickListener(new PasswordVisibilityToggleListener(this, 1));

            // Add the button
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            this.inputContainer.addView(this.fingerprintButton, layoutParams);
            this.fingerprintShown = true;
        }
    }


    /**
     * Replaces the fingerprint button with the toggle button
     */
    public final void showPasswordButton() {


        // The first call, with no toggle yet, always builds one. Later calls return early unless
        // the fingerprint button is showing; fingerprintShown false means the toggle is already in
        // place.
        if (this.toggleButton != null) {
            // Fingerprint Hidden already
            if (this.biometricEnabled == false || this.fingerprintShown == false) {
                return;
            }
        }

        if (this.fingerprintButton != null) {
            this.inputContainer.removeView(this.fingerprintButton);
        }

        // Show toggle button
        this.toggleButton = new ImageButton(getContext());
        this.toggleButton.setBackground(null);
        this.toggleButton.setImageDrawable(this.getResources().getDrawable(2131230895));
        this.toggleButton.setOnClickListener(new PasswordVisibilityToggleListener(this, PasswordFingerprintInputField.DEFAULT_MODE));

        // Add the button
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        this.inputContainer.addView(this.toggleButton, layoutParams);
        this.fingerprintShown = false;
    }


    /**
     * Only records the flag; the button changes on the next showFingerprintButton call.
     */
    public void setBiometricEnabled(boolean enabled) {

        // Mark as enabled
        this.biometricEnabled = enabled;
    }

    /** Drops the password held in the field, so the next sign-in needs it typed again. */
    public void clearCredentials() {
        // Writes to the edit box directly instead of through InputField.setText, so the current
        // error text is left as it was.
        this.editText.setText("");
    }

    public void setLoginActivity(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }
}

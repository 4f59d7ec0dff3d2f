/*
 * Builds a vertical form field out of a floating label, an edit box inside a relative container,
 * an error line and, for one exact flag mask, a password strength panel, all configured from XML
 * attributes. The constructor reads a validation bit mask from the styleable array and turns each
 * set bit into a validation object, stored in validations and keyed by its class. setError,
 * setHint, setText and onFinishInflate all call refreshState. refreshState picks a FieldState from
 * focus, text and errorText, moves the label in or out, and passes the state to
 * setControlColorState for coloring. Validation runs only when validate or validateInput is
 * called, and its message reaches the screen through setError.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import ca.galravik.mobileclaims.R;
import androidx.core.content.ContextCompat;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.ralnero.drug.ViewClickListener;
import app.ui.events.EditTextFocusChangeListener;
import app.ui.events.InputTextWatcher;

import f.y_2;

import inputfield.BackAwareEditText;
import inputfield.CaseMode;
import inputfield.FieldState;
import inputfield.FieldValidation;
import inputfield.NoOpActionModeCallback;
import inputfield.SavedState;

import styleable.ArcFabStyleable;

import app.ui.helpers.ClaimTypeStyles;

import validation.NameListValidation;

import ca.galravik.mobileclaims.common.components.inputfield.validation.AddressInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.BankAccountNumberInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.BankCodeNumberInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.BankTransitNumberInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.CertificateNumberInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.EmailInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.EmptyInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.GroupNumberInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.NewPasswordInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.PasswordInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.PhoneInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.PostalCodeInputFieldValidation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InputField extends LinearLayout {

    public final TextView errorView;
    public final TextView hintView;
    public final BackAwareEditText editText;
    public final RelativeLayout inputContainer;
    public final FieldValidation validations = new FieldValidation(0);
    public final String baseHint;
    public final int inputType;
    public final int colorInactive;
    public final int colorText;
    public final int colorWarning;
    public final int colorHighlight;
    public final int colorNeutral;
    public final int colorAccent;
    public String suffix;
    public String activeSuffix;
    public String hint;
    public String errorText;
    public Interpolator animationInterpolator;
    public String fieldName;
    public ImageButton toggleButton;
    /** Whether a password field shows its text (the toggle button flips it, ViewClickListener kind 10). */
    public boolean textVisible;
    public LinearLayout passwordStrengthPanel;
    public CaseMode stringCaseType = CaseMode.NONE;
    public boolean enabledFlag = false;

    public ProgressBar progressBar = null;
    public TextView minLengthLabel = null;
    public TextView capitalLetterLabel = null;
    public TextView numberLabel = null;
    public TextView specialCharacterLabel = null;
    public TextView notUserNameLabel = null;
    public TextView accentedCharacterLabel = null;

    public InputField(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputField(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, 0);

        // Define
        this.setOrientation(VERTICAL);

        // Get attributes
        TypedArray inputFieldAttributes = context.obtainStyledAttributes(attrs, ArcFabStyleable.inputField);
        // The platform inputType is read through a separate TypedArray because it lives in the
        // android namespace, not in the inputField styleable. It defaults to plain text when
        // absent.
        TypedArray androidAttributes = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.inputType
        });
        // Store text based attributes
        this.hint = inputFieldAttributes.getString(2);
        // Index 2 of the inputField styleable holds the hint. A missing hint becomes the empty
        // string, so later concatenation and setText never see null.
        if (this.hint == null) this.hint = "";
        // baseHint keeps the hint without the suffix, for setHintWithSuffix. The hint itself then
        // gets the suffix appended: hint Amount with suffix $ becomes Amount $.
        this.baseHint = this.hint;
        this.suffix = inputFieldAttributes.getString(3);
        // activeSuffix starts equal to suffix and is the part setHintWithSuffix appends.
        this.activeSuffix = suffix;
        if (this.suffix != null && !this.suffix.isEmpty()) {
            this.hint = hint + " " + this.suffix;
        }

        errorText = "";

        // Initially the errorView and hintView will be hidden

        // Define the label view
        hintView = new TextView(context);
        hintView.setPadding(ClaimTypeStyles.dpToPx(getContext(), 3),
                ClaimTypeStyles.dpToPx(getContext(), 8), 0,
                ClaimTypeStyles.dpToPx(getContext(), 0));
        // INVISIBLE rather than GONE keeps the label's height in the layout, and animateHintIn
        // uses that height as the distance it slides from.
        hintView.setVisibility(View.INVISIBLE);
        hintView.setText(hint);

        // Set pivot
        hintView.setPivotX(0);
        // Together with pivot X above, this puts the scale pivot at the label's top-left corner,
        // so the scale animations shrink and grow it toward its start edge instead of its center.
        hintView.setPivotY(0);

        // Apply label style from attributes
        hintView.setTextAppearance(inputFieldAttributes.getResourceId(4, android.R.style.TextAppearance_Small));

        // Children are added top to bottom in the vertical layout: label, input row, error line,
        // then the optional strength panel.
        addView(hintView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Define input field
        this.editText = new BackAwareEditText(context);
        this.editText.setVisibility(View.VISIBLE);
        // While the floating label is hidden, the edit box shows the same hint text itself.
        this.editText.setHint(this.hint);

        // Apply input field style from attributes
        final int androidInputType = androidAttributes.getInt(0, InputType.TYPE_CLASS_TEXT);
        this.editText.setInputType(androidInputType);
        this.editText.setTextAppearance(inputFieldAttributes.getResourceId(0, android.R.style.TextAppearance_Medium));

        // Define the relative layout containing the edit text and possibly others
        this.inputContainer = new RelativeLayout(this.getContext());
        // The edit box sits in a RelativeLayout so that a trailing button can overlap its end.
        // onMeasure then pads the text away from that button.
        addView(this.inputContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.inputContainer.addView(this.editText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // If this is a password, add visibility toggle
        if ((androidInputType & InputType.TYPE_NUMBER_VARIATION_PASSWORD) == InputType.TYPE_NUMBER_VARIATION_PASSWORD ||
                (androidInputType & InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                (androidInputType & InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
            // Any of the three password variation bit patterns in the platform input type leads
            // here. Because addToggleButton is overridable, a subclass override runs from this
            // constructor call.
            this.addToggleButton();
        }


        // Listen to text changes
        this.editText.addTextChangedListener(new InputTextWatcher(this, 3));

        // Set focus change listener
        this.editText.setOnFocusChangeListenerInternal(new EditTextFocusChangeListener(this, 2));

        this.errorView = new TextView(context);
        this.errorView.setPadding(ClaimTypeStyles.dpToPx(getContext(), 4),
                ClaimTypeStyles.dpToPx(getContext(), 0), 0,
                ClaimTypeStyles.dpToPx(getContext(), 0));
        // GONE keeps the error line from taking space until refreshState shows it.
        this.errorView.setVisibility(View.GONE);
        this.errorView.setText(errorText);

        // Apply error style from attributes
        this.errorView.setTextAppearance(inputFieldAttributes.getResourceId(1, android.R.style.TextAppearance_Small));
        addView(this.errorView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // inputType holds the raw flag mask from index 5, the same value validationFlags reads
        // below. It is compared for exact equality, so 2049 matches only when just those two flags
        // are set; 2051, which adds the phone flag 2, does not show the panel.
        this.inputType = inputFieldAttributes.getInt(5, 0);

        // Empty plus new password validation shows the password strength panel
        if (this.inputType == 2049) {
            // The panel is inflated without a parent, so the layout params given to addView are
            // the ones that apply. It stays hidden until refreshState finds an error on this
            // field.
            passwordStrengthPanel = (LinearLayout) LayoutInflater.from(context).inflate(2131493210, null, false);
            passwordStrengthPanel.setVisibility(View.GONE);
            InputField.this.addView(passwordStrengthPanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Get color for state changes
        this.colorInactive = ContextCompat.getColor(context, 2131099676);
        // These six colors are resolved once here from color resources and reused by
        // setControlColorState on every refresh.
        this.colorText = ContextCompat.getColor(context, 2131099791);
        this.colorAccent = ContextCompat.getColor(context, 2131100306);
        this.colorWarning = ContextCompat.getColor(context, 2131099803);
        this.colorHighlight = ContextCompat.getColor(context, 2131099804);
        this.colorNeutral = ContextCompat.getColor(context, 2131100326);

        // Add Validation Checks
        final int validationFlags = inputFieldAttributes.getInt(5, 0);
        // Each set bit adds one validation, checked from the lowest bit up. For example, a mask of
        // 9 adds the empty check (1) and the postal code check (8).
        if ((validationFlags & 1) == 1) {
            addValidationByFlag(1);
        }
        if ((validationFlags & 2) == 2) {
            addValidationByFlag(2);
        }
        if ((validationFlags & 4) == 4) {
            addValidationByFlag(4);
        }
        if ((validationFlags & 8) == 8) {
            addValidationByFlag(8);
        }
        if ((validationFlags & 16) == 16) {
            addValidationByFlag(16);
        }
        if ((validationFlags & 32) == 32) {
            addValidationByFlag(32);
        }
        if ((validationFlags & 64) == 64) {
            addValidationByFlag(64);
        }
        if ((validationFlags & 128) == 128) {
            addValidationByFlag(128);
        }
        if ((validationFlags & 256) == 256) {
            addValidationByFlag(256);
        }
        if ((validationFlags & 512) == 512) {
            addValidationByFlag(512);
        }
        if ((validationFlags & 1024) == 1024) {
            addValidationByFlag(1024);
        }
        if ((validationFlags & 2048) == 2048) {
            addValidationByFlag(2048);
        }

        // Both arrays are recycled only after the last attribute read, since a recycled TypedArray
        // must not be read.
        inputFieldAttributes.recycle();
        androidAttributes.recycle();
        // The next-focus ids declared on this container in XML are copied to the inner edit box.
        // Keyboard and IME navigation start from that edit box, so they follow these ids.
        editText.setNextFocusDownId(getNextFocusDownId());
        editText.setNextFocusForwardId(getNextFocusForwardId());
        editText.setNextFocusLeftId(getNextFocusLeftId());
        editText.setNextFocusRightId(getNextFocusRightId());
        editText.setNextFocusUpId(getNextFocusUpId());

        // In the layout editor preview the rest is skipped, leaving animationInterpolator null and
        // the case mode at NONE.
        if (isInEditMode()) return;

        // Get fast out, slow in interpolator for animations
        this.animationInterpolator = AnimationUtils.loadInterpolator(context,
                android.R.interpolator.fast_out_slow_in);

        // Empty plus postal code validation is upper-cased
        if (this.inputType == 9) {
            InputField.this.setStringCaseType(CaseMode.UPPERCASE);
        }


    }

    /**
     * Adds the flagged validation to the internal validation store
     */
    public final void addValidationByFlag(final int flag) {

        // A flag outside the twelve single bits makes getValidationClass throw. That call sits
        // outside the try, so the exception reaches the caller.
        final Class clazz = getValidationClass(flag);

        try {
            // newInstance needs an accessible no-argument constructor. Any failure while creating
            // or storing the validation is caught, and the flag then adds nothing.
            final InputFieldValidation inputValidation = (InputFieldValidation) clazz.newInstance();
            putValidation(inputValidation);
        } catch (Exception ex) {
        }
    }

    /**
     * Validations are keyed by their class, so a second validation of the same class replaces the
     * first. The stored error message resource is reset to 0 before the put.
     */
    public final void putValidation(final InputFieldValidation validation) {
        this.validations.errorMessageRes = 0;
        ((Map) this.validations.validations).put(validation.getClass(), validation);
    }

    /**
     * Blocks long-press and swaps the selection action mode callback for a NoOpActionModeCallback.
     * The fingerprint password subclass calls this from its constructor.
     */
    public final void disableTextSelection() {
        this.editText.setLongClickable(false);
        this.editText.setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
    }

    /**
     * Checks if client registered validation evaluate to valid
     */
    public boolean isInputValid() {
        // This only checks the text: the error line changes only through validate, validateInput
        // or setError.
        final String text = this.editText.getText().toString();

        return validations.hasValidInput(text);
    }

    /**
     * Adds the toggle button at the end of the input
     */
    public void addToggleButton() {
        // Show toggle button
        toggleButton = new ImageButton(getContext());
        toggleButton.setBackground(null);
        toggleButton.setImageDrawable(this.getResources().getDrawable(2131230895));
        toggleButton.setOnClickListener(new ViewClickListener(this, 10));

        // Add the button
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Aligning the button to the parent end makes it overlap the right side of the full-width
        // edit box. onMeasure then pads the text by the button's measured width.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        this.inputContainer.addView(toggleButton, layoutParams);
    }

    /**
     * Updates the password requirement labels and the strength progress bar
     */
    public final void updatePasswordRequirements(String passwordText) {

        // A fresh validation object is built on every call, so the name data is gathered and set
        // again each time before the checks run.
        NewPasswordInputFieldValidation passwordValidation = new NewPasswordInputFieldValidation();

        // Validate names if validation obtained
        NameListValidation nameValidation = (NameListValidation) ((Map) this.validations.validations).get(NameListValidation.class);
        // The names the password is checked against come from the NameListValidation stored on
        // this field, if there is one. They are its fixed name list plus the current non-empty
        // text of each linked field, read at call time.
        if (nameValidation != null) {

            ArrayList names = new ArrayList();

            final List nameList = nameValidation.names;
            if (nameList != null && !nameList.isEmpty()) {
                names.addAll(nameList);
            }

            final List fields = nameValidation.fields;
            if (fields != null && !fields.isEmpty()) {
                for (InputField inputField : (List<InputField>) fields) {
                    if (!inputField.getInputText().isEmpty()) {
                        names.add(inputField.getInputText());
                    }
                }
            }

            passwordValidation.setNames(names);
        }

        // When the total progress is 120, all six labels get the same color resource used for a
        // met rule below. The bar is set to 120 in that color, and the per-rule checks are
        // skipped.
        if (passwordValidation.totalProgressCount(passwordText) == 120) {

            this.setLabelColor(this.minLengthLabel, 2131100306);
            this.setLabelColor(this.capitalLetterLabel, 2131100306);
            this.setLabelColor(this.numberLabel, 2131100306);
            this.setLabelColor(this.specialCharacterLabel, 2131100306);
            this.setLabelColor(this.notUserNameLabel, 2131100306);
            this.setLabelColor(this.accentedCharacterLabel, 2131100306);

            // progressBar and the labels may be null. Labels go through setLabelColor, which
            // ignores null, while the bar is checked here.
            if (this.progressBar != null) {
                this.progressBar.setProgress(120);
                this.progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this.progressBar.getContext(), 2131100306)));
            }
        } else {

            // Each label takes the met color when its requirement is satisfied
            if (passwordValidation.hasMinLength(passwordText)) {
                this.setLabelColor(this.minLengthLabel, 2131100306);
            } else {
                this.setLabelColor(this.minLengthLabel, 2131100307);
            }

            if (passwordValidation.hasCapitalAlphabet(passwordText)) {
                this.setLabelColor(this.capitalLetterLabel, 2131100306);
            } else {
                this.setLabelColor(this.capitalLetterLabel, 2131100307);
            }

            if (passwordValidation.hasOneNumber(passwordText)) {
                this.setLabelColor(this.numberLabel, 2131100306);
            } else {
                this.setLabelColor(this.numberLabel, 2131100307);
            }

            if (passwordValidation.hasSpecialCharacter(passwordText)) {
                this.setLabelColor(this.specialCharacterLabel, 2131100306);
            } else {
                this.setLabelColor(this.specialCharacterLabel, 2131100307);
            }

            if (passwordValidation.hasNotUserName(passwordText)) {
                this.setLabelColor(this.notUserNameLabel, 2131100306);
            } else {
                this.setLabelColor(this.notUserNameLabel, 2131100307);
            }

            // Accented characters are the inverse case: this label takes the met color only when
            // the text has none.
            if (!passwordValidation.hasAccentedCharacter(passwordText)) {
                this.setLabelColor(this.accentedCharacterLabel, 2131100306);
            } else {
                this.setLabelColor(this.accentedCharacterLabel, 2131100307);
            }

            // Below 120 the bar shows the partial total in the other color resource, so its length
            // tracks how much of the total is reached.
            if (this.progressBar != null) {
                this.progressBar.setProgress(passwordValidation.totalProgressCount(passwordText));
                this.progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this.progressBar.getContext(), 2131100307)));
            }
        }
    }

    public BackAwareEditText getEditText() {
        return this.editText;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getInputText() {
        return this.editText.getText().toString();
    }

    /**
     * Sets the label text color from a color resource, ignoring missing labels
     */
    public final void setLabelColor(TextView label, int colorResId) {

        if (label == null) return;

        Context context = InputField.this.editText.getContext();
        label.setTextColor(ContextCompat.getColor(context, colorResId));
    }

    /**
     * Shows the floating hint above the input, optionally animated
     */
    public final void animateHintIn(boolean animate) {
        // Check if already visible
        if (hintView.getVisibility() == VISIBLE) return;

        // Because the label is made VISIBLE at the start, a second call during the animation hits
        // the early return above and does not restart it.
        if (animate) {

            // Show
            hintView.setVisibility(View.VISIBLE);

            // Set transformations
            final float translationDistance = hintView.getHeight();
            // The label starts one label height lower and scaled to the edit text size, so it
            // seems to rise out of the text line. An 18px edit text over a 12px label gives a
            // scale of 1.5, which is then animated back to 1.
            hintView.setTranslationY(translationDistance);
            final float scale = editText.getTextSize() / hintView.getTextSize();
            hintView.setScaleX(scale);
            hintView.setScaleY(scale);

            // Animate
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(hintView);
            // ViewCompat.animate wraps the view's own ViewPropertyAnimator. The scale,
            // interpolator and start calls made through hintView.animate() below therefore act on
            // the same animation as this translation and the 150 ms duration.
            animator.translationY(0.f);
            Reference viewRef = new java.lang.ref.WeakReference(hintView);
            View animatedView = (View) viewRef.get();
            if (animatedView != null) {
                animatedView.animate().scaleY(1.f);
            }
            animatedView = (View) viewRef.get();
            if (animatedView != null) {
                animatedView.animate().scaleX(1.f);
            }
            animator.setDuration(150);
            animator.setListener(null);
            animatedView = (View) viewRef.get();
            if (animatedView != null) {
                animatedView.animate().setInterpolator(animationInterpolator);
            }
            animatedView = (View) viewRef.get();
            if (animatedView != null) {
                animatedView.animate().start();
            }
        } else {

            // Just show
            hintView.setVisibility(View.VISIBLE);
        }

        // Hide hint in editor
        editText.setHint(null);
    }

    /**
     * Updates hint, error message and colors for the current focus, text and error
     */
    public final void refreshState(boolean animate) {

        // The state starts from focus and text: ACTIVE when focused, INACTIVE_EMPTY when unfocused
        // and empty, INACTIVE_NOT_EMPTY when unfocused with text. The error checks below may
        // override it.
        FieldState fieldState;
        if (this.editText.hasFocus()) {

            // Animate in
            fieldState = FieldState.ACTIVE;
            animateHintIn(animate);
        } else {

            // Is there text?
            if (this.editText.getText().length() == 0) {

                // Animate out
                fieldState = FieldState.INACTIVE_EMPTY;
                // Only a label that is still showing is animated out. An INVISIBLE label means the
                // edit box already shows the hint.
                if (hintView.getVisibility() != View.INVISIBLE) {
                    if (animate) {
                        // This is the reverse of animateHintIn: the label is reset to normal size,
                        // then slides down by its height while growing to the edit text size over
                        // 150 ms, so it seems to drop back into the text line.
                        final float scale = editText.getTextSize() / hintView.getTextSize();
                        hintView.setScaleX(1.f);
                        hintView.setScaleY(1.f);
                        hintView.setTranslationY(0.f);
                        ViewPropertyAnimatorCompat animator = ViewCompat.animate(hintView);
                        animator.translationY(hintView.getHeight());
                        animator.setDuration(150);
                        Reference viewRef = new java.lang.ref.WeakReference(hintView);
                        View animatedView = (View) viewRef.get();
                        if (animatedView != null) {
                            animatedView.animate().scaleX(scale);
                        }
                        animatedView = (View) viewRef.get();
                        if (animatedView != null) {
                            animatedView.animate().scaleY(scale);
                        }
                        // Unlike the branch without animation, this branch does not change the
                        // label's visibility or the editor hint directly. The animation instead
                        // carries a y_2 listener of kind 3.
                        animator.setListener(new y_2(this, 3));
                        animatedView = (View) viewRef.get();
                        if (animatedView != null) {
                            animatedView.animate().setInterpolator(this.animationInterpolator);
                        }
                        animatedView = (View) viewRef.get();
                        if (animatedView != null) {
                            animatedView.animate().start();
                        }
                    } else {
                        // Without animation the swap happens at once: the label is hidden and the
                        // full hint, including any suffix from the constructor, goes back into the
                        // edit box.
                        hintView.setVisibility(View.INVISIBLE);
                        this.editText.setHint(this.hint);
                    }
                }
            } else {

                // Field has value but not focused, animate hint in if necessary.
                fieldState = FieldState.INACTIVE_NOT_EMPTY;
                animateHintIn(animate);
            }
        }

        // Update error message
        final TextView errorView = this.errorView;
        errorView.setText(errorText);

        // Is there an error message?
        if (this.inputType == 2049) {

            // For the 2049 field the strength panel takes the place of the error line, and
            // errorView visibility is not touched in this branch. On an error the panel is shown
            // and refreshed, and the state becomes ERROR.
            String password = this.editText.getText().toString();

            if (errorText.length() > 0) {
                this.passwordStrengthPanel.setVisibility(VISIBLE);
                this.updatePasswordRequirements(password);
                fieldState = FieldState.ERROR;
            } else {
                // With no error, a total of 120 refreshes the labels and marks the field VALID.
                // Any lower total keeps the state chosen from focus and text.
                NewPasswordInputFieldValidation newPasswordInputFieldValidation = new NewPasswordInputFieldValidation();
                if (newPasswordInputFieldValidation.totalProgressCount(password) == 120) {
                    this.updatePasswordRequirements(password);
                    fieldState = FieldState.VALID;
                }
            }
        } else {

            // For other fields, any non-empty error text shows the line and forces ERROR whatever
            // the focus. An empty string from setError hides it.
            if (errorText.length() > 0) {

                // Show
                errorView.setVisibility(VISIBLE);
                fieldState = FieldState.ERROR;
            } else {

                // Hide
                errorView.setVisibility(View.GONE);
            }
        }

        setControlColorState(fieldState);
    }

    /**
     * Set color based ont field state
     */
    private void setControlColorState(FieldState fieldState) {

        // Text, editor hint and error colors are reset on every call, so a color set for an
        // earlier state does not carry over.
        final BackAwareEditText inputField = this.editText;
        inputField.setTextColor(colorNeutral);
        inputField.setHintTextColor(colorInactive);
        errorView.setTextColor(colorText);

        // Colors are chosen by the state's position in FieldState
        switch (fieldState.ordinal()) {

            // Reordering the FieldState constants changes the colors each state gets. SRC_ATOP
            // tints only the background's drawn pixels and keeps its transparent areas clear.
            case 0:
                inputField.getBackground().setColorFilter(colorInactive, PorterDuff.Mode.SRC_ATOP);
                hintView.setTextColor(colorInactive);
                break;
            // This case leaves the label color as the previous call set it, because the reset
            // above does not touch hintView.
            case 1:
                inputField.getBackground().setColorFilter(colorHighlight, PorterDuff.Mode.SRC_ATOP);
                break;
            case 2:
                inputField.getBackground().setColorFilter(colorHighlight, PorterDuff.Mode.SRC_ATOP);
                hintView.setTextColor(colorWarning);
                break;
            case 3:
                inputField.getBackground().setColorFilter(colorText, PorterDuff.Mode.SRC_ATOP);
                inputField.setHintTextColor(colorText);
                hintView.setTextColor(colorText);
                break;
            case 4:
                inputField.getBackground().setColorFilter(colorAccent, PorterDuff.Mode.SRC_ATOP);
                hintView.setTextColor(colorInactive);
                break;
        }
    }

    /**
     * Validates the input and shows or clears the error message
     */
    public final void validate() {
        // setError(int) resolves the resource id to a string, while the empty string clears the
        // error. Either way the field refreshes with animation.
        if (isInputValid()) {
            InputField.this.setError("");
        } else {
            InputField.this.setError(validations.getErrorMessageRes());
        }
    }

    /**
     * Same as validate, but it also returns the result so callers can act on it.
     */
    public final boolean validateInput() {
        boolean isValid;
        isValid = isInputValid();
        if (isValid) {
            InputField.this.setError("");
        } else {

            // Push message validation based.
            InputField.this.setError(validations.getErrorMessageRes());
        }
        return isValid;
    }

    @Override
    public final void onFinishInflate() {
        // Applies the starting state without animation, so the label, colors and error line match
        // the empty field from the first frame.
        refreshState(false);
        super.onFinishInflate();
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.toggleButton != null) {

            // Set padding to account for toggle width
            final View editText = this.editText;
            // The right padding equals the toggle's measured width, so typed text stops before the
            // button instead of running under it. It is set again on every measure and replaces
            // any right padding the edit box had.
            editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), toggleButton.getMeasuredWidth(), editText.getPaddingBottom());
        }
    }

    @Override
    public final void onRestoreInstanceState(final Parcelable state) {
        // Only a SavedState, as built by onSaveInstanceState, is handled. Restored text goes
        // straight into the edit box, and focus is requested again if the field had it when saved.
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.superState);
            this.hint = ss.hint;
            this.errorText = ss.errorText;
            this.editText.setText(ss.text);
            if (ss.isFocused) this.editText.requestFocus();
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Text, current hint, error text and focus are stored alongside the parent's state, which
        // is exactly what the restore path reads back.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState();
        ss.text = this.editText.getText().toString();
        ss.hint = hint;
        ss.errorText = errorText;
        ss.isFocused = this.editText.hasFocus();
        ss.superState = superState;
        return ss;
    }

    public void setEditBoxEnabled(boolean isEnabled) {

        // Only the inner edit box is enabled or disabled; the container, label and any button keep
        // their state.
        InputField.this.getEditText().setEnabled(isEnabled);
    }

    public void setError(final int error) {
        this.setError(this.getContext().getString(error));
    }

    public void setError(final String error) {
        // Every call refreshes with animation, so clearing with an empty string also re-runs the
        // focus and label handling.
        this.errorText = error;
        this.refreshState(true);
    }

    /**
     * The new hint is kept for later restores of the editor hint and shown on the label. The
     * refresh that follows is not animated.
     */
    public void setHint(final String hint) {
        this.hint = hint;
        this.hintView.setText(hint);
        this.refreshState(false);
    }

    /**
     * Both hints are rebuilt from baseHint and activeSuffix only, without touching the hint field.
     * For example, base Amount with suffix $ gives Amount $, but a later refreshState that
     * restores the editor hint brings back hint instead.
     */
    public void setHintWithSuffix(boolean suffixVisible) {
        BackAwareEditText editText = this.editText;
        TextView hintView = this.hintView;
        String baseHint = this.baseHint;
        if (suffixVisible) {
            hintView.setText(baseHint + " " + this.activeSuffix);
            editText.setHint(baseHint + " " + this.activeSuffix);
        } else {
            hintView.setText(baseHint);
            editText.setHint(baseHint);
        }
    }

    public void setStringCaseType(CaseMode stringCaseType) {
        this.stringCaseType = stringCaseType;
    }

    /**
     * Only the suffix fields change. hint keeps what the constructor built, so the new suffix
     * appears only through setHintWithSuffix(true).
     */
    public void setSuffixString(String suffix) {
        this.suffix = suffix;
        this.activeSuffix = this.suffix;
    }

    public void setText(final int text) {
        this.setText(this.getContext().getString(text));
    }

    /**
     * Clearing the error after setting the text re-runs refreshState with animation, so on an
     * unfocused field with new text the label animates up.
     */
    public void setText(final String text) {
        this.getEditText().setText(text);
        this.setError("");
    }


    /**
     * Maps a validation flag to its validation class
     */
    public static Class getValidationClass(final int validationFlag){


        // Each case is a single bit, matching the constructor's mask tests. A combined value such
        // as 3 falls to the default and throws.
        switch (validationFlag) {
            case 1:
                return EmptyInputFieldValidation.class;

            case 2:
                return PhoneInputFieldValidation.class;

            case 4:
                return AddressInputFieldValidation.class;

            case 8:
                return PostalCodeInputFieldValidation.class;

            case 16:
                return CertificateNumberInputFieldValidation.class;

            case 32:
                return GroupNumberInputFieldValidation.class;

            case 64:
                return PasswordInputFieldValidation.class;

            case 128:
                return EmailInputFieldValidation.class;

            case 256:
                return BankCodeNumberInputFieldValidation.class;

            case 512:
                return BankTransitNumberInputFieldValidation.class;

            case 1024:
                return BankAccountNumberInputFieldValidation.class;

            case 2048:
                return NewPasswordInputFieldValidation.class;

            default:

                throw new RuntimeException("Not implemented");
        }
    }

}

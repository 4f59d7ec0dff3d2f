/*
 * Single focus-change listener that picks its behavior from weightIndex and casts target to the
 * type that branch expects, so a mismatched pair throws ClassCastException when focus changes.
 * Index 0 refocuses a RefreshablePresenter's date field, 1 forwards the focus state to a
 * ClaimFormView's presenter, 2 hands it to DateSpinnerInputField, 3 seeds an empty EditText, and
 * any other index notifies a non-null FocusValidator when focus is gained.
 */
package cybedex;

import android.view.View;
import android.widget.EditText;

import app.inputs.FocusValidator;

import ca.galravik.mobileclaims.common.components.inputfield.DateSpinnerInputField;

import ralnero.ClaimFormView;

public final class FormFocusChangeListener implements View.OnFocusChangeListener {

    public final Object target;
    public final int weightIndex;

    public FormFocusChangeListener(final Object target, final int weightIndex) {
        this.weightIndex = weightIndex;
        this.target = target;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        switch (weightIndex) {
            case 0: {
                final RefreshablePresenter refreshablePresenter = (RefreshablePresenter) target;
                // Only losing focus counts: 100 ms later the date field requests focus, so leaving
                // the code field moves the cursor to the date.
                if (!hasFocus) {
                    refreshablePresenter.dateField.postDelayed(new FocusRequestRunnable(refreshablePresenter, 0), 100L);
                }
                return;
            }
            case 1: {
                final ClaimFormView claimFormView = (ClaimFormView) target;
                claimFormView.getPresenter().onFocusChanged(hasFocus);
                return;
            }
            case 2: {
                final DateSpinnerInputField dateSpinnerInputField = (DateSpinnerInputField) target;
                DateSpinnerInputField.onFocusChange(dateSpinnerInputField, hasFocus);
                return;
            }
            case 3: {
                final EditText editText = (EditText) target;
                // On gaining focus, an empty field gets "$0.00" with the cursor placed after it;
                // text already present is left alone.
                if (hasFocus && editText.getText().toString().isEmpty()) {
                    editText.setText("$0.00");
                    editText.setSelection(editText.getText().length());
                }
                return;
            }
            default: {
                final FocusValidator focusValidator = (FocusValidator) target;
                if (hasFocus && focusValidator != null) {
                    focusValidator.onFocusGained();
                }
                return;
            }
        }
    }
}

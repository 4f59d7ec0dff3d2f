/*
 * Focus counterpart of InputFieldClickListener. When the field gains focus it opens the same
 * dialog, chosen by mode, so reaching the field without a tap still shows the picker.
 */
package app.inputs;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import app.persistence.DialogListener;
import app.persistence.MultiTypeHolder;

import app.ui.helpers.ClaimTypeStyles;

public final class InputFieldFocusListener implements View.OnFocusChangeListener {

    public final Object eventHandler;
    public final String key;
    public final InputField inputField;
    public final FragmentManager fragmentManager;

    public final int mode;

    public InputFieldFocusListener(InputField inputField, FragmentManager fragmentManager, String key, Object eventHandler, int mode) {
        this.mode = mode;
        this.inputField = inputField;
        this.fragmentManager = fragmentManager;
        this.key = key;
        this.eventHandler = eventHandler;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Mode 0 opens the document-category dialog with eventHandler cast to DialogListener.
        // Every other mode opens the province dialog with a MultiTypeHolder. In both cases losing
        // focus does nothing.
        switch (mode) {
            case 0:
                if (hasFocus) {
                    ClaimTypeStyles.showDocumentCategoryDialog(inputField, fragmentManager, key, (DialogListener) eventHandler);
                }
                break;
            default:
                if (hasFocus) {
                    ClaimTypeStyles.showProvinceDialog(inputField, fragmentManager, key, (MultiTypeHolder) eventHandler);
                }
                break;
        }

    }
}

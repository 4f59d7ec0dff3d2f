/*
 * Click listener that opens a picker dialog for an InputField. The mode chooses which dialog, and
 * eventHandler must have the type that dialog expects.
 */
package app.inputs;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import app.persistence.DialogListener;
import app.persistence.MultiTypeHolder;

import app.ui.helpers.ClaimTypeStyles;

public final class InputFieldClickListener implements View.OnClickListener {

    public final Object eventHandler;
    public final String key;
    public final InputField inputField;
    public final FragmentManager fragmentManager;

    public final int mode;

    public InputFieldClickListener(InputField inputField, FragmentManager fragmentManager, String key, Object eventHandler, int mode) {
        this.mode = mode;
        this.inputField = inputField;
        this.fragmentManager = fragmentManager;
        this.key = key;
        this.eventHandler = eventHandler;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens the document-category dialog and needs a DialogListener. Any other mode
        // opens the province dialog and needs a MultiTypeHolder. A wrong handler type throws
        // ClassCastException.
        if (mode == 0) {
            ClaimTypeStyles.showDocumentCategoryDialog(inputField, fragmentManager, key, (DialogListener) eventHandler);
        } else {
            ClaimTypeStyles.showProvinceDialog(inputField, fragmentManager, key, (MultiTypeHolder) eventHandler);
        }
    }
}

package app.inputs;

import android.view.View;

import androidx.fragment.app.U_2;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import selection.DialogListener;
import selection.SelectionListener;

import styles.ClaimTypeStyles;

/**
 * Click counterpart of InputFieldFocusListener, with the same mode rule for the type eventHandler
 * must have.
 */
public final class InputFieldClickListener implements View.OnClickListener {

    public final Object eventHandler;
    public final String key;
    public final InputField inputField;
    public final U_2 fragmentManager;

    public final int mode;

    public InputFieldClickListener(InputField inputField, U_2 fragmentManager, String key, Object eventHandler, int mode) {
        this.mode = mode;
        this.inputField = inputField;
        this.fragmentManager = fragmentManager;
        this.key = key;
        this.eventHandler = eventHandler;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            ClaimTypeStyles.bindDialogListener(inputField, fragmentManager, key, (DialogListener) eventHandler);
        } else {
            ClaimTypeStyles.bindSelectionListener(inputField, fragmentManager, key, (SelectionListener) eventHandler);
        }
    }
}

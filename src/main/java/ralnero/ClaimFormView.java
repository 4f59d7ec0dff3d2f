/*
 * Shared behaviour for claim form views: `initialize` wires every input field to back-press,
 * keyboard-action and text-change handlers. `validateFields` runs the field validator and pushes
 * the result into the menu binder, which enables or dims the menu item. `getFormState` must return
 * a `MenuItemBinder`, since both methods cast to it.
 */
package ralnero;

import android.app.Activity;

import app.base.MvpView;
import app.validation.FormValidator;
import app.watchers.FieldWatcher;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import java.util.List;

import app.ui.helpers.ClaimTypeStyles;

public interface ClaimFormView extends MvpView {

    /**
     * The validity result is applied to the menu item before it is returned, so the submit state
     * always matches the last check.
     */
    default boolean validateFields() {
        List inputFields = getInputFields();
        ButtonBinder formState = getFormState();
        boolean valid = new FormValidator(inputFields).validate();
        ((MenuItemBinder) formState).applyEnabled(valid);
        return valid;
    }

    default void hideKeyboardAndClearFocus() {
        ClaimTypeStyles.hideKeyboard(getActivity());
        for (InputField inputField : (List<InputField>) getInputFields()) {
            inputField.getEditText().clearFocus();
        }
    }

    BasePresenter getPresenter();

    ButtonBinder getFormState();

    Activity getActivity();

    List getInputFields();

    @Override
    default void initialize() {
        List inputFields = getInputFields();
        ButtonBinder formState = getFormState();
        for (InputField inputField : (List<InputField>) inputFields) {
            inputField.getEditText().setOnBackPressedListener(new BackPressHandler(this));
            inputField.getEditText().setOnEditorActionListener(new EditorActionListener(this));
            inputField.getEditText().addTextChangedListener(new FieldWatcher(this, 1));
        }

        // A separate handler is created here and stored as the binder's enabler.
        BackPressHandler backPressHandler = new BackPressHandler(this);
        ((MenuItemBinder) formState).enabler = backPressHandler;
    }
}

package app.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.persistence.MultiTypeHolder;

import ralnero.ClaimFormView;

/**
 * Text watcher for form fields; {@code kind} says what a change does.
 * Kind 1: a claim form field changed, so the form re-checks its fields and its submit button.
 * Kind 5: a field of a MultiTypeHolder group changed, so the group reports whether all are valid.
 */
public final class FieldWatcher implements TextWatcher {

    public final int kind;
    public final Object target;

    public FieldWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 1:
                ((ClaimFormView) target).validateFields();
                return;
            case 5:
                ((MultiTypeHolder) target).refreshValidState();
                return;
            default:
                return;
        }
    }
}

package endicon;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear-text end icon of a text input layout (ButtonClickListener kind 20 clears its text).
 */
public final class ClearableField {
    public final TextInputLayout inputLayout;

    public ClearableField(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}

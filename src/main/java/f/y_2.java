package f;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

/**
 * Animation listener the input field hands to its hint animation (the minifier's name). Kind 3:
 * when the floating label has shrunk back into an empty field, the label hides and the editor's
 * own hint returns, as the field does at once when it does not animate.
 */
public final class y_2 implements ViewPropertyAnimatorListener {
    public final Object target;
    public final int kind;

    public y_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        InputField field = (InputField) target;
        field.hintView.setVisibility(View.INVISIBLE);
        field.editText.setHint(field.hint);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}

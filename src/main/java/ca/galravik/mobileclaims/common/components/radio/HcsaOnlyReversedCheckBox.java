/*
 * Variant of ReversedCheckBox that swaps in another layout resource, which must still hold the
 * check_box and text_view ids the parent constructor looks up.
 */
package ca.galravik.mobileclaims.common.components.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ca.galravik.mobileclaims.R;

public class HcsaOnlyReversedCheckBox extends ReversedCheckBox {

    public HcsaOnlyReversedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final View inflateLayout(Context context) {
        return inflate(getContext(), R.layout.ux_caf_checkbox_hcsa_only_reversed, this);
    }
}

/*
 * Actionable title view that inflates another layout, which must still contain the title and
 * button ids that the parent looks up.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.util.AttributeSet;

public class AccountInfoActionableTitleView extends ActionableTitleView  {

    public AccountInfoActionableTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return 2131492968;
    }
}

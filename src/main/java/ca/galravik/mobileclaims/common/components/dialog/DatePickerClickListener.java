/*
 * Forwards clicks from the date dialog's buttons to the fragment that owns them, and keeps the
 * index each listener was created with.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
    public final DatePickerDialogFragment fragment;
    public final int buttonIndex;

    public DatePickerClickListener(DatePickerDialogFragment fragment, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialogFragment fragment = this.fragment;
        // Both indexes reach onButtonClick. The fragment tells OK from cancel by the clicked
        // view's id, not by this index.
        switch (this.buttonIndex) {
            case 0:
                fragment.onButtonClick(view);
                return;
            default:
                fragment.onButtonClick(view);
                return;
        }
    }
}

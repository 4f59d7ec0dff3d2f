/*
 * Forwards each completed text edit in a referral item field to the item adapter's listener. The
 * type is 0 for the numeric field and 1 for the text field, and both switch branches do the same
 * thing: call listener.onChanged() when listener is non-null, and otherwise do nothing.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters;

import android.text.Editable;
import android.text.TextWatcher;

public final class ReferralTextWatcher implements TextWatcher {
    public final ReferralItemAdapter adapter;
    public final int type;

    public ReferralTextWatcher(final ReferralItemAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    /**
     * Only afterTextChanged acts; the before and during callbacks are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                            int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0: {
                if (adapter.listener != null) {
                    adapter.listener.onChanged();
                }
                break;
            }
            default: {
                if (adapter.listener != null) {
                    adapter.listener.onChanged();
                }
            }

        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start,
                                    int before, int count) {
    }
}

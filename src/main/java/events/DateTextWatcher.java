package events;

import android.text.Editable;
import android.text.TextWatcher;

import ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters.RalneRoDoctorReferralAdapter;

/**
 * A date typed or picked in a list row, by kind. Kind 2: a doctor-referral claim's service date
 * changed, so the screen checks its required fields again (the adapter's change listener).
 */
public final class DateTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public DateTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 2) {
            RalneRoDoctorReferralAdapter adapter = (RalneRoDoctorReferralAdapter) target;
            if (adapter.listener != null) {
                adapter.listener.onChanged();
            }
        }
    }
}

package preferences.view;

import android.widget.CompoundButton;

import ca.galravik.mobileclaims.main.myprofile.domain.preferences.view.PreferencesActivity;

/**
 * Listens to one of the preferences screen's two HCSA balance switches (index 0 provider claims,
 * 1 pharmacy claims). A switch the user flips saves both settings together; switches set by the
 * screen itself (from the session's preferences) save nothing.
 */
public final class BalanceSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final PreferencesActivity activity;
    public final int index;

    public BalanceSwitchListener(PreferencesActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        boolean provider = index == 0 ? isChecked : activity.providerBalanceSwitch.isChecked();
        boolean pharmacy = index == 1 ? isChecked : activity.pharmacyBalanceSwitch.isChecked();
        activity.saveMemberPreferences(provider, pharmacy);
    }
}

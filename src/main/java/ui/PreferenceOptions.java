package ui;

import android.content.Context;

import androidx.biometric.BiometricManager;

import app.ui.events.AppServices;

/**
 * What the preferences screen can offer the signed-in member (AppComponent.preferences()): the
 * profile menu lists the screen only when there is something to set.
 */
public final class PreferenceOptions {
    public final Context context;
    public final AppServices services;

    public PreferenceOptions(Context context, AppServices services) {
        this.context = context;
        this.services = services;
    }

    /** The carrier lets the member choose where the HCSA balance applies (provider or pharmacy claims). */
    public boolean hasNotificationOptions() {
        return services.getProviderBalance() || services.getPharmacyBalance();
    }

    /** The device can sign in with a fingerprint. */
    public boolean hasSecurityOptions() {
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }
}

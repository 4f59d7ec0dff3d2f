/*
 * Opens the link of the tapped authenticator-app item. At click time it fetches the adapter's
 * install listener, casts it to DispatchingCallback, and uses its target as the
 * MfaAuthenticatorAppActivity that starts an ACTION_VIEW intent. Id 1 tries the Play Store package
 * first, ids 2 and 3 open the link with any handler, and any other id does nothing.
 */
package ca.galravik.mobileclaims.main.mfa;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ca.galravik.mobileclaims.main.mfa.mfaAuthenticatorApp.view.MfaAuthenticatorAppActivity;

import appinstall.InstallAuthenticatorAppListener;
import authenticatorapps.MfaAuthenticatorAppItem;
import app.callbacks.DispatchingCallback;

/**
 * OnClickListener that opens the link of the selected authenticator app.
 * Dispatch selection event to attached {@link InstallAuthenticatorAppListener}.
 *
 */
public final class MfaAuthenticatorAppClickListener implements View.OnClickListener {
    /**
     * The listener is looked up through the adapter on each click, not captured here.
     */
    public final MfaAuthenticatorAppListAdapter adapter;
    public final MfaAuthenticatorAppItem item;

    public MfaAuthenticatorAppClickListener(MfaAuthenticatorAppListAdapter adapter, MfaAuthenticatorAppItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        InstallAuthenticatorAppListener listener = MfaAuthenticatorAppListAdapter.getInstallListener(this.adapter);
        // Precondition: the install listener must be a DispatchingCallback whose target is
        // MfaAuthenticatorAppActivity.
        DispatchingCallback dispatchingCallback = (DispatchingCallback) listener;

        MfaAuthenticatorAppItem app = this.item;
        int type = app.id;
        Intent intent;
        if (type == 1) {
            // Prefer the Play Store, fall back to any app that can open the link
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(app.link));
            // This limits the intent to the Play Store package. resolveActivity then returns null
            // when that package cannot handle the link, for example when it is not installed.
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(((MfaAuthenticatorAppActivity) dispatchingCallback.target).getPackageManager()) != null)
                ((MfaAuthenticatorAppActivity) dispatchingCallback.target).startActivity(intent);
            else {
                // Clearing the package lets any app that handles the URI open it.
                intent.setPackage(null);
                ((MfaAuthenticatorAppActivity) dispatchingCallback.target).startActivity(intent);
            }
        } else if (type == 2) {
            // If no installed app can view the link, startActivity throws
            // ActivityNotFoundException.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(app.link));
            ((MfaAuthenticatorAppActivity) dispatchingCallback.target).startActivity(intent);

        } else if (type == 3) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(app.link));
            ((MfaAuthenticatorAppActivity) dispatchingCallback.target).startActivity(intent);
        }
    }
}

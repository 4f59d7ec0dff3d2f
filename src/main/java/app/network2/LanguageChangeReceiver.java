/*
 * Records a language change by setting languageChanged to true in the private
 * HealthApplicationSettings preferences each time a broadcast arrives.
 */
package app.network2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class LanguageChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences("HealthApplicationSettings", 0).edit();
        edit.putBoolean("languageChanged", true);
        // commit writes synchronously, so the flag is stored before onReceive returns.
        edit.commit();
    }
}

// Stand-in for the Google Pay API (Google Wallet), which needs Google Play services on the device;
// there are none here. Its client answers as the API does without them: nothing is available.
package com.google.android.gms.pay;

import android.content.Context;

public final class Pay {

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient();
    }
}

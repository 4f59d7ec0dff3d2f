// Stand-in for the Google Pay API client (see Pay): the availability check fails at once, as it
// does on a device without Google Play services, so no wallet button is offered.
package com.google.android.gms.pay;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PayClient {

    /** requestType as the real client takes it (2 = save passes). */
    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forException(new IllegalStateException("Google Pay is unavailable"));
    }
}

package app.rx.util;

import app.rx.Subscription;
import serialization.LayoutDirectionUtils;

/**
 * Checks on setting a subscriber's upstream Subscription once.
 */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    /**
     * True when next may be set: it is not null and none was set before. A second one is
     * cancelled and reported, since a subscriber takes exactly one upstream.
     */
    public static boolean validate(Subscription current, Subscription next) {
        if (next == null) {
            LayoutDirectionUtils.reportError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            LayoutDirectionUtils.reportError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }
}

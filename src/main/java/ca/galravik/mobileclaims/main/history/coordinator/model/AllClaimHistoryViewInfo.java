/*
 * Mutable holder of a push-origin flag and an optional PushNotificationCategory.
 * AllClaimHistoryViewInfo$$Parcelable writes both fields and rebuilds the object through the
 * no-argument constructor and the two setters.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model;

import notification.PushNotificationCategory;

import mode.ModeProvider;

import org.parceler.Parcel;

@Parcel
public class AllClaimHistoryViewInfo extends ModeProvider {
    private boolean mOriginatedFromPushNotification;
    private PushNotificationCategory mPushNotificationCategory;

    public boolean getOriginatedFromPushNotification() {
        return mOriginatedFromPushNotification;
    }

    public PushNotificationCategory getPushNotificationCategory() {
        return mPushNotificationCategory;
    }

    public void setOriginatedFromPushNotification(boolean originatedFromPushNotification) {
        mOriginatedFromPushNotification = originatedFromPushNotification;
    }

    public void setPushNotificationCategory(PushNotificationCategory pushNotificationCategory) {
        mPushNotificationCategory = pushNotificationCategory;
    }

    /**
     * Returns the constant 2 for every instance, whatever the fields hold.
     */
    @Override
    public int getMode() {
        return 2;
    }
}

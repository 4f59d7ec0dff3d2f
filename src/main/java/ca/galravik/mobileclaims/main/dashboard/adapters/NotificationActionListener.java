/*
 * Empty marker type; the notification adapter stores one and casts it to DispatchingCallback.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

public interface NotificationActionListener {
}

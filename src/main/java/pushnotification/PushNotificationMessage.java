package pushnotification;

import java.io.Serializable;

import notification.PushNotificationCategory;

/**
 * One push message as the messaging service read it from the data payload. It travels in intents
 * (extra "PUSH_NOTIFICATION_MESSAGE") to the notification handlers, hence Serializable.
 */
public class PushNotificationMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    public PushNotificationCategory notificationCategory;
    public String title;
    public String body;
    /** MFA push only: the code the login screen shows, sent back with the answer. */
    public String mfaSecurityCode;
    /** MFA push only: identifies the push on the server when it is answered. */
    public String referenceNumber;
    /** MFA push only: the set-up request the push belongs to. */
    public String setupRequestId;
}

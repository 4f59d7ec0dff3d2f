package notification;

/**
 * What a push message is about. The code is the number the server puts in the message's
 * "PushNotificationCategory" extra; codes start at 1, so 0 or less means no category.
 */
public enum PushNotificationCategory {
    CLAIM_PROCESSED(1),
    PREDETERMINATION(2),
    MFA_PUSH_NOTIFICATION(3);

    public final int code;

    PushNotificationCategory(int code) {
        this.code = code;
    }
}

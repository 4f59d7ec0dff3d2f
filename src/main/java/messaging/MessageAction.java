package messaging;

import util.StringUtils;

/**
 * Posted when the member's messages hold a message for a claim: the claim id and the message text.
 */
public final class MessageAction extends StringUtils {
    public final Integer claimId;
    public final String description;

    public MessageAction(Integer claimId, String description) {
        this.claimId = claimId;
        this.description = description;
    }
}

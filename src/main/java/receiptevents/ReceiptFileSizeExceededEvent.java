package receiptevents;

import util.StringUtils;

/**
 * Posted when a picked receipt is larger than the configured upload limit; the receipt screen
 * (BaseReceiptFragment) answers with the file-size dialog.
 */
public final class ReceiptFileSizeExceededEvent extends StringUtils {
}

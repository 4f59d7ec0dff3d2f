package events;

import util.StringUtils;

/**
 * Posted when a picked supporting document is larger than the plan's upload limit; the
 * supporting-document screen answers with the file-size dialog.
 */
public final class FileSizeExceededEvent extends StringUtils {
}

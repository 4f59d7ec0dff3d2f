package events;

import util.StringUtils;

/**
 * Posted sticky when a claim submission has started, so the claim summary shows its loading
 * state even if it attaches after the post; the summary's presenter removes it once handled.
 */
public final class StickyEvent extends StringUtils {
}

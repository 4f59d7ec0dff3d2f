/*
 * Adds nothing to StringUtils and cannot be subclassed further.
 */
package app.base2;

import util.StringUtils;

public final class DefaultScreen extends StringUtils {
}

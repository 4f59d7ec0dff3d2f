/*
 * Declares an empty final subclass of StringUtils that adds no members of its own.
 */
package app.base3;

import util.StringUtils;

public final class BaseActivity extends StringUtils {
}

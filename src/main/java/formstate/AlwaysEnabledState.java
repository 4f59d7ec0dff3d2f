/*
 * A stateless StringUtils subtype whose isEnabled always returns true.
 */
package formstate;

import util.StringUtils;

public final class AlwaysEnabledState extends StringUtils {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}

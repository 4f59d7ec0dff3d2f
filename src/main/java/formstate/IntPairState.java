/*
 * Holds a mutable rowStart/rowEnd pair and always reports isEnabled as false.
 */
package formstate;

import util.StringUtils;

public final class IntPairState extends StringUtils {
    public int rowEnd;
    public int rowStart;

    public IntPairState() {
        super();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}

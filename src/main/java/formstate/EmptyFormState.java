/*
 * A StringUtils subtype with no fields or overrides.
 */
package formstate;

import util.StringUtils;

public final class EmptyFormState extends StringUtils {
    public EmptyFormState() {
        super();
    }
}

/*
 * Passes 16 to SharedBase by default; the int constructor ignores its argument.
 */
package view.insets;

import common.SharedBase;

public class DefaultBase extends SharedBase {

    public DefaultBase() {
        super(16);
    }

    public DefaultBase(int i) {
    }
}

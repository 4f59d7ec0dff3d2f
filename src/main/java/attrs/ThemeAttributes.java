/*
 * Holds a fixed array of attribute resource IDs, filled once in the static initializer.
 */
package attrs;

public abstract class ThemeAttributes {
    public static final int[] themeAttributeIds;

    static {
        themeAttributeIds = new int[]{0x10100C4, 0x10100EB, 0x10100F1, 0x7F0401E5, 0x7F0401E6, 0x7F0401E7, 0x7F0401EE, 0x7F0401EF, 0x7F04028A, 0x7F0403A9, 0x7F0403DD, 0x7F0403E8};
    }
}

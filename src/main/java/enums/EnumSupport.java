package enums;

/**
 * Support for the app's enums that the minifier turned into plain ints: the constants of an enum
 * with n values are 1..n (0 stands for null).
 */
public final class EnumSupport {

    /** All constants of an enum with count values, in declaration order: 1..count. */
    public static int[] values(int count) {
        int[] constants = new int[count];
        for (int i = 0; i < count; i++) {
            constants[i] = i + 1;
        }
        return constants;
    }

    /** The constant's position in declaration order; 0 (null) has none and throws. */
    public static int ordinal(int constant) {
        if (constant == 0) {
            throw new NullPointerException("ordinal of a null enum constant");
        }
        return constant - 1;
    }
}

package kotlin.jvm.internal;

/**
 * The app's merged helper the minifier placed here: reading a tuning value from a system property
 * (coroutines' systemProp), as the semaphore's spin limit and segment size are read.
 */
public final class e_2 {

    /**
     * Bits of defaultsMask say which bounds the caller left out: 4 the minimum (then 1), 8 the
     * maximum (then Integer.MAX_VALUE). A missing property gives defaultValue; a value that is no
     * int or lies out of range is a setup error and throws.
     */
    public static int j(String name, int defaultValue, int minValue, int maxValue, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            minValue = 1;
        }
        if ((defaultsMask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}

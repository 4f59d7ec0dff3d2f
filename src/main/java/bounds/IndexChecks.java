package bounds;

/**
 * Argument checks for array ranges.
 */
public final class IndexChecks {

    /** start..end must lie within 0..size, start not after end. */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}

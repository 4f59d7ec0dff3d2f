package q;

/**
 * Helpers for enums the minifier turned into ints (the ordinal plus one, so 0 stays free for
 * null).
 */
public final class OverlayPosition {
    private OverlayPosition() {
    }

    // The int values of an enum of count constants, in declaration order: 1 to count.
    public static int[] positionsFor(int count) {
        int[] positions = new int[count];
        for (int i = 0; i < count; i++) {
            positions[i] = i + 1;
        }
        return positions;
    }

    // Anchor sides: 0 none, 1 left, 2 top, 3 right, 4 bottom, 5 baseline, 6 centre, 7 centre x,
    // 8 centre y.
    public static int indexOf(int type) {
        return type - 1;
    }

    // Hash of an enum held as its int: the int names one constant, so it is a stable hash.
    public static int hashOf(int type) {
        return type;
    }

    // The 0-based ordinal of an enum held as its int (the same as indexOf; the balance sections
    // and preference switches read it under this name).
    public static int ordinal(int type) {
        return type - 1;
    }

    // The same two helpers under the further names their callers use: the ordinal of an enum held
    // as its int (switches over 0, 1, 2, ...) ...
    public static int toIndex(int type) {
        return type - 1;
    }

    public static int fromCode(int type) {
        return type - 1;
    }

    // ... and the ints of an enum of count constants, in declaration order (for-each over values()).
    public static int[] codesFor(int count) {
        return positionsFor(count);
    }

    public static int[] values(int count) {
        return positionsFor(count);
    }
}

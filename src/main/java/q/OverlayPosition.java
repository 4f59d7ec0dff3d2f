package q;

/**
 * Helpers for enums the minifier turned into ints (the ordinal plus one, so 0 stays free for
 * null).
 */
public final class OverlayPosition {
    private OverlayPosition() {
    }

    // Anchor sides: 0 none, 1 left, 2 top, 3 right, 4 bottom, 5 baseline, 6 centre, 7 centre x,
    // 8 centre y.
    public static int indexOf(int type) {
        return type - 1;
    }
}

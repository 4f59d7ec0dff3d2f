package text.buffer;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Keeps one char array per slot so text buffers can reuse them instead of allocating anew; the
 * TextBuffer takes from and hands back to slot 2.
 */
public final class ResultAction {
    // Smallest array handed out per slot: two large read/write buffers, then two small ones.
    private static final int[] SLOT_SIZES = { 4000, 4000, 200, 200 };

    public final AtomicReferenceArray charBuffers = new AtomicReferenceArray(SLOT_SIZES.length);

    /**
     * Takes the slot's array if it holds at least minSize characters, otherwise makes a new one;
     * the slot stays empty until the array is set back.
     */
    public final char[] allocCharBuffer(int slot, int minSize) {
        int size = Math.max(minSize, SLOT_SIZES[slot]);
        char[] buffer = (char[]) charBuffers.getAndSet(slot, null);
        if (buffer == null || buffer.length < size) {
            buffer = new char[size];
        }
        return buffer;
    }
}

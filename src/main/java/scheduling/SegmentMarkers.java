package scheduling;

import androidx.emoji2.text.r_2;

/**
 * The marker a segment-or-closed slot holds once its list is closed (ClaimTypeStyles.requireSegment
 * and isSentinel test for it).
 */
public final class SegmentMarkers {
    private SegmentMarkers() {
    }

    public static final r_2 NOT_SEGMENT = new r_2("CLOSED", 4);
}

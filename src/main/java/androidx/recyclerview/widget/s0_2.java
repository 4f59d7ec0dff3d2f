package androidx.recyclerview.widget;

/**
 * The look of one benefit (claim) type, as ClaimTypeStyles.buildItemStyle fills it: the minifier
 * placed this app class in RecyclerView's package under a one-letter name.
 */
public final class s0_2 {
    /** Background drawable resource id. */
    public int a;
    /** Accent colour (a colour value, not a resource id). */
    public int b;
    /** Icon resource id for the normal state. */
    public int c;
    /** Icon resource id for the selected state. */
    public int d;
    /** Title string resource id. */
    public int e;
}

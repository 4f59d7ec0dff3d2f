package attributes;

/**
 * Attribute id arrays; code reading them relies on each position, so entries must not be
 * reordered.
 */
public abstract class Styleables {
    /**
     * The edit text's attributes the emoji helper reads (index 14: emoji support on or off), which
     * are appcompat's text view attributes; appcompat 1.3 has no emoji attribute at that index yet.
     */
    public static final int[] EDIT_TEXT = androidx.appcompat.R.styleable.AppCompatTextView;

    public static final int[] tagAttrs = new int[]{
            16843173,
            16843551,
            16844359,
            2130968620,
            2130969213
    };

    public static final int[] themeAttrs = new int[]{
            2130969107,
            2130969108,
            2130969109,
            2130969110,
            2130969111,
            2130969112,
            2130969113
    };

    public static final int[] layoutAttrs = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969104,
            2130969114,
            2130969115,
            2130969116,
            2130969781
    };

    public static final int[] textAttrs = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    /**
     * The first entry is the same id as the first entry of tagAttrs.
     */
    public static final int[] iconAttrs = new int[]{
            16843173,
            16844052
    };
}

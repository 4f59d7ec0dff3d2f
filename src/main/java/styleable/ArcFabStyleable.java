package styleable;

import ca.galravik.mobileclaims.R;

/**
 * The attribute arrays the custom views hand to obtainStyledAttributes. Each view reads its
 * attributes by index, so every array keeps the order that view expects (see attrs in res/values).
 */
public final class ArcFabStyleable {
    /** 0 description, 1 supported format text, 2 its colour, 3 title. */
    public static final int[] ADD_RECEIPT_HEADER = R.styleable.AddReceiptHeader;
    /** 0 details, 1 title. */
    public static final int[] titleDetailsStaticView = R.styleable.TitleDetailsStaticView;
    /** 0 the bottom navigation item type. */
    public static final int[] STYLEABLE = R.styleable.BottomNavItemView;
    /** 0 the tab font path. */
    public static final int[] TAB_LAYOUT = R.styleable.CalligraphyTabLayout;
    /** 0 subtitle font path, 1 title font path. */
    public static final int[] TOOLBAR = R.styleable.CalligraphyToolbar;
    /** 0 the label text (android:text), 1 whether it starts checked. */
    public static final int[] reversedCheckBox = R.styleable.ReversedCheckBox;
    /** 0 the label text (android:text). */
    public static final int[] reversedRadioButton = R.styleable.ReversedRadioButton;

    private ArcFabStyleable() {
    }
}

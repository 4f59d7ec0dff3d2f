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

    /** 0 text style, 1 icon colour, 2 text size. */
    public static final int[] APP_SEARCH_VIEW = R.styleable.AppSearchView;
    /** 0 amount, 1 service name, 2 title. */
    public static final int[] BALANCE_BOX_VIEW = R.styleable.BalanceBoxView;
    /** 0 whether the icon shows. */
    public static final int[] BENEFIT_CARD_VIEW = R.styleable.BenefitCardView;
    /** 0 the space under the fab. */
    public static final int[] ARC_FAB_VIEW = R.styleable.ArcFabView;
    /** 0 the calendar hint. */
    public static final int[] dateCalendarInputField = R.styleable.DateCalendarInputField;
    /** 0 the picker title. */
    public static final int[] dateSpinnerInputField = R.styleable.DateSpinnerInputField;
    /** 0 the precision. */
    public static final int[] decimalInputField = R.styleable.DecimalInputField;
    /** 0 edit text appearance, 1 error appearance, 2 hint, 3 suffix, 4 hint appearance, 5 validation flags. */
    public static final int[] inputField = R.styleable.InputField;
    /** 0 the date dialog title (RegularDateCalendarInputField). */
    public static final int[] optional = R.styleable.RegularDateCalendarInputField;
    /** 0 background, 1 state code, 2 whether the failed container shows. */
    public static final int[] SECTION_LOAD_FRAME_LAYOUT = R.styleable.SectionLoadFrameLayout;

    /** 0 checkbox mode, 1 label visible, 2 text, 3 suffix (CobInsuranceView). */
    public static final int[] ATTRS = R.styleable.CobInsuranceView;

    private ArcFabStyleable() {
    }
}

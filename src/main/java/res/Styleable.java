package res;

/**
 * The alert dialog's layout attributes in the order DialogController reads them by index
 * (appcompat's own R.styleable.AlertDialog is ordered by attribute id, which differs here).
 */
public final class Styleable {

    public static final int[] ATTRS = {
            android.R.attr.layout,
            androidx.appcompat.R.attr.buttonIconDimen,
            androidx.appcompat.R.attr.buttonPanelSideLayout,
            androidx.appcompat.R.attr.listItemLayout,
            androidx.appcompat.R.attr.listLayout,
            androidx.appcompat.R.attr.multiChoiceItemLayout,
            androidx.appcompat.R.attr.showTitle,
            androidx.appcompat.R.attr.singleChoiceItemLayout
    };
}

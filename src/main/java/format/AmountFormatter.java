package format;

import java.text.NumberFormat;
import java.util.Locale;

import util.StringUtils;

/**
 * Amounts and rates as the benefit detail rows show them: money in Canadian dollars (the app's
 * currency rule, util.StringUtils.formatCurrency), a rate as a whole or decimal percentage.
 * A missing value gives an empty text.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    public static String formatAmount(Float amount) {
        return amount == null ? "" : StringUtils.formatCurrency(amount);
    }

    /** 80 gives "80%", 12.5 gives "12.5%". */
    public static String formatPercent(Float percent) {
        if (percent == null) {
            return "";
        }
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        format.setMaximumFractionDigits(2);
        return format.format(percent) + "%";
    }
}

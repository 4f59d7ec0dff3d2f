/*
 * Turns the digits-only string from FormattingTextWatcher into a dollar amount, reading the digits
 * as cents. It picks Canadian French symbols when the device language is French and Canadian
 * English symbols otherwise, checking the language on every call.
 */
package app.inputs;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class CurrencyTextWatcher extends FormattingTextWatcher {
    public final DecimalFormat formatterEn;
    public final DecimalFormat formatterFr;

    public CurrencyTextWatcher() {
        DecimalFormatSymbols symbolsEn = new DecimalFormatSymbols(Locale.CANADA);
        DecimalFormatSymbols symbolsFr = new DecimalFormatSymbols(Locale.CANADA_FRENCH);

        formatterEn = new DecimalFormat("$#,##0.00");
        formatterEn.setDecimalFormatSymbols(symbolsEn);
        formatterFr = new DecimalFormat("$#,##0.00");
        formatterFr.setDecimalFormatSymbols(symbolsFr);
    }

    @Override
    public final String formatInput(String input) {
        double number = 0;
        try {
            // Only the first 14 digits are kept, and dividing by 100 turns "12345" into 123.45,
            // which English formats as "$123.45". Empty or unparseable input leaves number at 0,
            // which gives "$0.00".
            number = Double.parseDouble(input.length() > 14 ? input.substring(0, 14) : input) / 100;
        } catch (Exception unused) {
        }
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("fr")) {
            return formatterFr.format(number);
        } else {
            return formatterEn.format(number);
        }
    }
}

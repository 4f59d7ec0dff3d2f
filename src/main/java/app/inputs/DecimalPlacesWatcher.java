/*
 * Formats digits-only input as a number with a fixed count of decimal places, treating the last
 * digits as the fraction. The locale symbols are fixed when the watcher is built: Canadian French
 * if the language is French then, Canadian English otherwise.
 */
package app.inputs;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class DecimalPlacesWatcher extends FormattingTextWatcher {
    public final int decimalPlaces;
    public final DecimalFormat formatter;

    public DecimalPlacesWatcher(int fractionDigits) {
        super();
        decimalPlaces = fractionDigits;
        StringBuilder pattern = new StringBuilder("#,##0.");
        // Appends one "0" per fraction digit, so 2 gives the pattern "#,##0.00".
        pattern.append(Stream.generate(() -> "0").limit(fractionDigits).collect(Collectors.joining("")));
        // The language is read only here, so a watcher built before a language change keeps the
        // old symbols.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("fr")) {
            DecimalFormatSymbols symbolsFr = new DecimalFormatSymbols(Locale.CANADA_FRENCH);
            formatter = new DecimalFormat(pattern.toString());
            formatter.setDecimalFormatSymbols(symbolsFr);
        } else {
            DecimalFormatSymbols symbolsEn = new DecimalFormatSymbols(Locale.CANADA);
            formatter = new DecimalFormat(pattern.toString());
            formatter.setDecimalFormatSymbols(symbolsEn);
        }
    }

    @Override
    public final String formatInput(String input) {
        double number = 0;
        try {
            // the digits carry no decimal point, so shift them by the configured number of places
            number = Double.parseDouble(input.length() > 14 ? input.substring(0, 14) : input) / Math.pow(10, decimalPlaces);
        } catch (Exception ignored) {
        }
        // With 3 places, "123456" parses to 123.456 and formats as "123.456" in English. Input
        // that cannot be parsed formats as zero.
        return formatter.format(number);
    }
}

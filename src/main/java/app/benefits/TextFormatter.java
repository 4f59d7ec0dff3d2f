/*
 * Shared contract for row value formatters, turning one raw value into display text.
 */
package app.benefits;

public interface TextFormatter {
    CharSequence format(Object obj);
}

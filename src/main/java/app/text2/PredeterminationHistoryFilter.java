package app.text2;

/**
 * Direction rule a text-direction scanner holds: looks at the first count characters of the text
 * and answers 0 for right-to-left, 1 for left-to-right, any other value when it cannot tell (the
 * scanner then takes its default).
 */
public interface PredeterminationHistoryFilter {
    int check(CharSequence text, int count);
}

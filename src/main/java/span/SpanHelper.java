package span;

/**
 * Type of what a scanner's getSpanHelper gives (its span helper). No member of it is called anywhere in the
 * app, so it declares none.
 */
public interface SpanHelper {
}

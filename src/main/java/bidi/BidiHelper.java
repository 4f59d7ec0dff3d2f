package bidi;

/**
 * Type of what a scanner's getBidiHelper gives (its bidi helper). No member of it is called anywhere in the
 * app, so it declares none.
 */
public interface BidiHelper {
}

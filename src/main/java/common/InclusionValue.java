package common;

/**
 * Which values of a property are written out (always, non-null, non-empty ...).
 */
public class InclusionValue {
}

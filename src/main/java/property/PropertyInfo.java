package property;

/**
 * A property that can report its current value; ValueConverter's default mode reads it.
 */
public interface PropertyInfo {
    Object value();
}

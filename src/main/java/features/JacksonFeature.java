package features;

/**
 * One on/off feature of a set packed into an int: its bit, and whether it is on.
 */
public interface JacksonFeature {
    boolean isEnabled();

    int getMask();
}

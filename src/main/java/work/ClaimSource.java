package work;

/**
 * The tracer the work scheduler marks its sections with. DEFAULT is the one a configuration
 * starts with.
 */
public class ClaimSource {
    public static final ClaimSource DEFAULT = new ClaimSource();
}

package databind;

/**
 * Whether a property is required, its description and default; DEFAULT means nothing is known.
 */
public class PropertyMetadata {
    public static final PropertyMetadata DEFAULT = new PropertyMetadata();
}

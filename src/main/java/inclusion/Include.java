package inclusion;

/**
 * Which property values a module writes out. ALWAYS writes every property, null or not.
 */
public enum Include {
    ALWAYS
}

package mapping;

/**
 * Writes values of one type; kept in a cache keyed by class or type descriptor.
 */
public interface Serializer {
}

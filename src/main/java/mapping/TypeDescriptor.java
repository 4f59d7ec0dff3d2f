package mapping;

/**
 * Describes a (possibly generic) type a serializer is looked up by.
 */
public interface TypeDescriptor {
}

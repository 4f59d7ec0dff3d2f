package databind;

/**
 * Base of the deserializers a module registers by type; SimpleDeserializers stores them and hands
 * back the one that matches a type.
 */
public abstract class ValueDeserializer {
}

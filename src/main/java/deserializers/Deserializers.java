package deserializers;

import databind.JavaType;
import databind.ValueDeserializer;

/**
 * A source of deserializers by type. The base knows none: it answers null, which tells the caller
 * to look elsewhere.
 */
public abstract class Deserializers {

    public ValueDeserializer findBeanDeserializer(JavaType type) {
        return null;
    }
}

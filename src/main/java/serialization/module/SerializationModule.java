/*
 * Collects value deserializers registered per class into a SimpleDeserializers, which is created
 * on the first addDeserializer call. Interface types go to its interface map and all other types
 * to its class map. Registering Enum.class also turns on the enum fallback, so an enum type
 * without its own entry can use that deserializer.
 */
package serialization.module;

import types.ClassKey;

import databind.ValueDeserializer;

import inclusion.Include;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import databind.BaseModule;

public final class SerializationModule extends BaseModule implements Serializable {

    public final static AtomicInteger idCounter = new AtomicInteger(1);

    public SimpleDeserializers deserializers = null;
    /**
     * Each instance takes the next counter value, so names run SimpleModule-1, SimpleModule-2 and
     * so on across all instances in the process.
     */
    public final String name = "SimpleModule-" + idCounter.getAndIncrement();
    public final Include inclusion = Include.ALWAYS;


    public final void addDeserializer(Class type, ValueDeserializer deser) {
        if (deserializers == null) {
            deserializers = new SimpleDeserializers();
        }
        SimpleDeserializers deserializers = this.deserializers;
        ClassKey key = new ClassKey(type);
        // Interfaces need bit of special handling
        if (type.isInterface()) {
            if (deserializers.interfaceMappings == null) {
                deserializers.interfaceMappings = new HashMap();
            }
            deserializers.interfaceMappings.put(key, deser);
        } else {
            if (deserializers.classMappings == null) {
                deserializers.classMappings = new HashMap();
            }
            deserializers.classMappings.put(key, deser);
            if (type == Enum.class) {
                deserializers.enumFallback = true;
            }
        }
    }
}

/*
 * Checks the lookup order of SimpleDeserializers.findBeanDeserializer. It tries an exact class key
 * first, then the Enum entry for enum types when enumFallback is set, then superclasses in
 * classMappings, then interfaceMappings. Named supplies three distinct instances, so assertSame
 * shows which mapping answered.
 */
package serialization.module;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import databind.JavaType;
import databind.ValueDeserializer;
import types.ClassKey;

public class SimpleDeserializersTest {

    static final class Named extends ValueDeserializer {
    }

    @Test
    public void findsExactMatchesThenTheEnumFallbackThenSuperclassesThenInterfaces() {
        Named forNumber = new Named();
        Named forEnum = new Named();
        Named forSerializable = new Named();
        SimpleDeserializers deserializers = new SimpleDeserializers();
        // The mapping fields are raw HashMaps keyed by ClassKey and assigned directly.
        deserializers.classMappings = new HashMap();
        deserializers.classMappings.put(new ClassKey(Number.class), forNumber);
        deserializers.classMappings.put(new ClassKey(Enum.class), forEnum);
        deserializers.enumFallback = true;
        deserializers.interfaceMappings = new HashMap();
        deserializers.interfaceMappings.put(new ClassKey(Serializable.class), forSerializable);

        assertSame(forNumber, deserializers.findBeanDeserializer(new JavaType(Number.class)));
        // Integer has no key of its own and is found through its superclass Number.
        assertSame(forNumber, deserializers.findBeanDeserializer(new JavaType(Integer.class)));
        // TimeUnit is an enum type, so it reaches the deserializer registered under Enum.
        assertSame(forEnum, deserializers.findBeanDeserializer(new JavaType(TimeUnit.class)));
        // Nothing in String's superclass chain is mapped, so the match comes from its Serializable
        // interface.
        assertSame(forSerializable, deserializers.findBeanDeserializer(new JavaType(String.class)));
        // The interface type itself matches its own interface key.
        assertSame(forSerializable, deserializers.findBeanDeserializer(new JavaType(Serializable.class)));
        // Object has no class key and no interfaces, so the lookup returns null.
        assertNull(deserializers.findBeanDeserializer(new JavaType(Object.class)));
    }
}

/*
 * Finds the deserializer registered for a type by searching two maps keyed by ClassKey: one for
 * exact classes and one for interfaces. findBeanDeserializer tries the type itself, then the Enum
 * entry for enum types, then each superclass. After that it tries every interface the class or its
 * superclasses implement, and returns the first hit or null. A single ClassKey is reused for all
 * lookups and changed in place, so its type, className and hash must be reset together before each
 * get.
 */
package serialization.module;

import deserializers.Deserializers;

import types.ClassKey;

import databind.JavaType;
import databind.ValueDeserializer;

import java.io.Serializable;
import java.util.HashMap;

public final class SimpleDeserializers extends Deserializers implements Serializable {
    /**
     * the mapping definitions for exact class matches
     */
    public HashMap classMappings = null;

    /**
     * the mapping definitions for interface matches
     */
    public HashMap interfaceMappings = null;

    /**
     * Set by SerializationModule when Enum.class is registered. It lets any enum type without its
     * own entry fall back to the Enum entry.
     */
    public boolean enumFallback = false;


    @Override
    public final ValueDeserializer findBeanDeserializer(JavaType type)
    {
        Class cls = type.rawClass;
        ClassKey key = new ClassKey(cls);

        //Check for interfaces first
        if (cls.isInterface()) {
            if (interfaceMappings != null) {
                ValueDeserializer deser = (ValueDeserializer) interfaceMappings.get(key);
                if (deser != null) {
                    return deser;
                }
            }
        } else {
            if (classMappings != null) {
                // Exact match?
                ValueDeserializer deser = (ValueDeserializer) classMappings.get(key);
                if (deser != null) {
                    return deser;
                }
                // Enum fallback?
                if (enumFallback) {
                    if(type.isEnumType()) {
                        key.type = Enum.class;
                        key.hash = (key.className = Enum.class.getName()).hashCode();
                        deser = (ValueDeserializer) classMappings.get(key);
                        if (deser != null) {
                            return deser;
                        }
                    }
                }
                // Starts at cls itself, so the exact match is checked again before walking up, and
                // Object is the last class tried. Example: for ArrayList it tries ArrayList,
                // AbstractList, AbstractCollection, then Object.
                for (Class current = cls; current != null; current = current.getSuperclass()) {
                    key.type = current;
                    key.hash = (key.className = current.getName()).hashCode();
                    if ((deser = (ValueDeserializer) classMappings.get(key)) != null) {
                        return deser;
                    }
                }
            }
        }
        // then check implemented interfaces and their super-interfaces
        if (interfaceMappings != null) {
            // Reached whenever the direct checks found nothing. For an interface, this searches
            // its super-interfaces.
            ValueDeserializer deser = findInterfaceDeserializer(cls, key);
            if (deser != null) {
                return deser;
            }
            // superclasses may implement mapped interfaces too
            if (!cls.isInterface()) {
                cls = cls.getSuperclass();
                while (cls != null) {
                    deser = findInterfaceDeserializer(cls, key);
                    if (deser != null) {
                        return deser;
                    }
                    cls = cls.getSuperclass();
                }
            }
        }
        return null;
    }

    public final ValueDeserializer findInterfaceDeserializer(Class cls, ClassKey key)
    {
        // Searches depth-first: each direct interface is checked for an exact entry and then
        // through its own super-interfaces before the next direct interface. The first mapped
        // interface found in declaration order therefore wins.
        for (Class iface : cls.getInterfaces()) {
            key.type = iface;
            key.hash = (key.className = iface.getName()).hashCode();
            // exact match?
            ValueDeserializer deser = (ValueDeserializer) interfaceMappings.get(key);
            if (deser != null) {
                return deser;
            }
            else {
                deser = findInterfaceDeserializer(iface, key);
                if (deser != null) {
                    return deser;
                }
            }
        }
        return null;
    }
}

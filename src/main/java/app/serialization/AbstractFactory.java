/*
 * Chooses serializers for standard JDK types, for map keys and for polymorphic type information. A
 * static initializer fills two name-keyed tables, one of ready serializer instances and one of
 * serializer classes, and they are not reassigned after class loading. buildKeySerializer picks a
 * key serializer by precedence: registered lookups in the factory config, then a class-level
 * key-serializer annotation, then a caller-supplied serializer, then built-in key kinds, then a
 * bean's key or value accessor, enums, and a generic fallback. buildTypeSerializer and
 * findFromAnnotatedMember pair a resolved type serializer with value serializers, and the static
 * helpers read formats, annotated serializers and typing from the provider's configuration.
 */
package app.serialization;

import app.serializers.AtomicBooleanSerializer;
import app.serializers.AtomicIntegerSerializer;
import app.serializers.AtomicLongSerializer;
import app.serializers.BaseSerializer;
import app.serializers.BooleanSerializer;
import app.serializers.BoxedNumberSerializer;
import app.serializers.ByteSerializer;
import app.serializers.CalendarSerializer;
import app.serializers.ClassSerializer;
import app.serializers.ConvertingSerializer;
import app.serializers.DateSerializer;
import app.serializers.DynamicKeySerializer;
import app.serializers.FileSerializer;
import app.serializers.FloatSerializer;
import app.serializers.KeySerializers;
import app.serializers.KeyTypeSerializer;
import app.serializers.NullSerializer;
import app.serializers.NumberSerializer;
import app.serializers.SerializableSerializer;
import app.serializers.ShortSerializer;
import app.serializers.StringKeySerializer;
import app.serializers.StringSerializer;
import app.serializers.ToStringSerializer;
import app.serializers.TokenBufferSerializer;
import app.serializers.UuidSerializer;
import app.serializers.ValueMemberSerializer;

import app.jsonutil.ArrayIterator;
import app.jsonutil.ClassUtils;
import app.jsonutil.Converter;
import app.jsonutil.EnumValues;
import app.jsonutil.TokenBuffer;

import app.jsonannotation.FormatValue;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import app.databind.JavaType;
import app.databind.MapperFeature;
import app.databind.SelfSerializable;
import app.databind.SerializationConfig;
import app.databind.Serializer;
import app.databind.SerializerProvider;

import app.databindconfig.MapperConfig;
import app.databindconfig.MapperConfigBase;
import app.databindconfig.SerializerFactoryConfig;

import app.introspect.Annotated;
import app.introspect.AnnotatedClass;
import app.introspect.AnnotatedMember;
import app.introspect.BeanDescription;
import app.introspect.PropertyCollector;

import app.annotation.AnnotationIntrospector;
import app.annotationtypes.Typing;
import app.converters.StdConverter;
import app.enumserial.EnumKeySerializer;
import app.typeimpl.BaseTypeSerializer;
import app.typeimpl.StdTypeResolverBuilder;
import app.typeimpl.SubtypeResolver;
import app.typing.NamedType;
import app.typing.TypeResolverBuilder;
import app.typing.TypeSerializer;

import app.benefits3.CodeMapper;

/**
 * Base serializer factory with lookups for standard JDK types,
 * key serializers and type serializers.
 */
public abstract class AbstractFactory
    extends SerializerFactory
    implements
    	Serializable
{
    /** Serializer instances for standard types, keyed by class name. */
    public static final HashMap serializersByName;
    /** Serializer classes for standard types, keyed by class name. */
    public static final HashMap serializerClassesByName;

    /**
     * Factory settings holding the key serializer lookups and modifiers read by
     * buildKeySerializer; the constructor guarantees this is never null.
     */
    public final SerializerFactoryConfig config;

    static {
        // Both tables are built in locals and published to the static finals only at the end, so
        // the fields are only ever assigned fully populated maps.
        HashMap classes = new HashMap<>();
        HashMap instances = new HashMap<>();
        instances.put(String.class.getName(), new StringSerializer(2));
        // One shared ToStringSerializer covers the text-like types and both char and Character,
        // since each is written through its string form.
        ToStringSerializer toString = ToStringSerializer.INSTANCE;
        instances.put(StringBuffer.class.getName(), toString);
        instances.put(StringBuilder.class.getName(), toString);
        instances.put(Character.class.getName(), toString);
        instances.put(char.class.getName(), toString);
        // Boxed and primitive forms get separate BoxedNumberSerializer instances built with the
        // same second argument, so Integer and int serialize alike.
        instances.put(Integer.class.getName(), new BoxedNumberSerializer(Integer.class, 1));
        Class<Integer> intType = int.class;
        instances.put(intType.getName(), new BoxedNumberSerializer(intType, 1));
        instances.put(Long.class.getName(), new BoxedNumberSerializer(Long.class, 2));
        Class<Long> longType = long.class;
        instances.put(longType.getName(), new BoxedNumberSerializer(longType, 2));
        // Byte and byte share a single serializer instance, as do Short and short, and Float and
        // float below.
        String byteName = Byte.class.getName();
        ByteSerializer byteSerializer = ByteSerializer.INSTANCE;
        instances.put(byteName, byteSerializer);
        instances.put(byte.class.getName(), byteSerializer);
        String shortName = Short.class.getName();
        ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
        instances.put(shortName, shortSerializer);
        instances.put(short.class.getName(), shortSerializer);
        instances.put(Double.class.getName(), new BoxedNumberSerializer(Double.class, 0));
        Class<Double> doubleType = double.class;
        instances.put(doubleType.getName(), new BoxedNumberSerializer(doubleType, 0));
        String floatName = Float.class.getName();
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        instances.put(floatName, floatSerializer);
        instances.put(float.class.getName(), floatSerializer);
        // The two boolean entries differ only in the second constructor argument: true for the
        // primitive, false for the boxed type.
        instances.put(boolean.class.getName(), new BooleanSerializer(1, true));
        instances.put(Boolean.class.getName(), new BooleanSerializer(1, false));
        instances.put(BigInteger.class.getName(), new NumberSerializer(BigInteger.class, null));
        instances.put(BigDecimal.class.getName(), new NumberSerializer(BigDecimal.class, null));
        instances.put(Calendar.class.getName(), CalendarSerializer.INSTANCE);
        instances.put(Date.class.getName(), DateSerializer.INSTANCE);
        // Keyed by Class rather than name, and mixing ready Serializer instances with Serializer
        // classes; the loop below splits them into the two name-keyed tables.
        HashMap byType = new HashMap<>();
        byType.put(URL.class, new ToStringSerializer(URL.class));
        byType.put(URI.class, new ToStringSerializer(URI.class));
        byType.put(Currency.class, new ToStringSerializer(Currency.class));
        byType.put(UUID.class, new UuidSerializer(null));
        byType.put(Pattern.class, new ToStringSerializer(Pattern.class));
        byType.put(Locale.class, new ToStringSerializer(Locale.class));
        // The atomic wrappers, File and Class are registered as serializer classes rather than
        // instances, so they land in the class table.
        byType.put(AtomicBoolean.class, AtomicBooleanSerializer.class);
        byType.put(AtomicInteger.class, AtomicIntegerSerializer.class);
        byType.put(AtomicLong.class, AtomicLongSerializer.class);
        byType.put(File.class, FileSerializer.class);
        byType.put(Class.class, ClassSerializer.class);
        Class<Void> voidType = Void.class;
        NullSerializer nullSerializer = NullSerializer.INSTANCE;
        // Void and void share the NullSerializer instance.
        byType.put(voidType, nullSerializer);
        byType.put(void.class, nullSerializer);
        // Instances go to the instance map, classes to the class map.
        for (Map.Entry entry : (Set<Map.Entry>) byType.entrySet()) {
            Object value = entry.getValue();
            // The instanceof check is what routes an entry: Serializer values go to the instance
            // table under the key's class name.
            if (value instanceof Serializer) {
                instances.put(((Class) entry.getKey()).getName(), (Serializer) value);
                continue;
            }
            // Every value that is not a Serializer is cast to Class, so adding any other kind of
            // value to byType would throw ClassCastException during class initialization.
            Class serializerClass = (Class) value;
            classes.put(((Class) entry.getKey()).getName(), serializerClass);
        }
        // TokenBuffer goes straight into the class table without passing through byType.
        classes.put(TokenBuffer.class.getName(), TokenBufferSerializer.class);
        serializersByName = instances;
        serializerClassesByName = classes;
    }

    public AbstractFactory(SerializerFactoryConfig config) {
        // A null argument is replaced by a config built from three nulls, so this.config is never
        // null and later reads of its lookups and modifiers need no null check.
        this.config = (config == null) ? new SerializerFactoryConfig(null, null, null) : config;
    }

    /**
     * Returns the format found on the bean description, with the configuration's default format
     * supplied as the fallback.
     */
    public static FormatValue findFormatOverrides(SerializerProvider ctxt, BeanDescription beanDesc, JavaType type, Class rawClass) {
        MapperConfigBase config = ctxt.config;
        FormatValue format = beanDesc.findFormat(config.getDefaultFormat());
        config.findConfigOverride(rawClass);
        config.findConfigOverride(type.rawClass);
        return format;
    }

    /**
     * Returns null when the member carries no serializer definition; otherwise the provider
     * instantiates it, and if a serialization converter is also declared the serializer is wrapped
     * in a ConvertingSerializer that first converts values to the converter's output type.
     */
    public static Serializer findSerializerFromAnnotation(SerializerProvider ctxt, Annotated annotated) {
        Object serDef = ctxt.config.getAnnotationIntrospector().findSerializer(annotated);
        Converter converter = null;
        if (serDef == null) {
            return null;
        }
        Serializer serializer = ctxt.serializerInstance(annotated, serDef);
        Object convDef = ctxt.config.getAnnotationIntrospector().findSerializationConverter(annotated);
        if (convDef != null) {
            converter = ctxt.converterInstance(convDef);
        }
        if (converter != null) {
            ctxt.getTypeFactory();
            // The cast assumes the instantiated converter is a StdConverter; any other Converter
            // implementation throws ClassCastException here.
            StdConverter stdConverter = (StdConverter) converter;
            serializer = new ConvertingSerializer(converter, stdConverter.outputType, serializer);
        }
        return serializer;
    }

    /**
     * A class-level typing annotation decides unless it is absent or DEFAULT_TYPING; for example
     * Typing.DYNAMIC returns false even when USE_STATIC_TYPING is enabled, and only with no
     * decisive annotation does the mapper feature apply.
     */
    public static boolean usesStaticTyping(SerializationConfig config, BeanDescription beanDesc) {
        Typing typing = config.getAnnotationIntrospector().findSerializationTyping(beanDesc.classInfo);
        if (typing != null && typing != Typing.DEFAULT_TYPING) {
            return typing == Typing.STATIC;
        }
        return config.isEnabled(MapperFeature.USE_STATIC_TYPING);
    }

    /**
     * Precedence, highest first: a registered lookup result, a class-level key-serializer
     * annotation, the caller's impl, then the built-in key kinds, accessors, enums and fallback
     * computed only when impl is null.
     */
    @Override
    public final Serializer buildKeySerializer(JavaType type0, Serializer impl, SerializerProvider ctxt)
    { 
    	SerializationConfig config = ctxt.config;
    	
		// Introspected up front because both the annotation check and the accessor search below
		// read from this description.
		BeanDescription beanDesc = config.introspect(type0);
		SerializerFactoryConfig factoryConfig = this.config;
		// Registered key serializer lookups come first.
		SerializerLookup[] lookups = factoryConfig.keySerializerLookups;
		Serializer found;
		if (lookups.length > 0) {
			found = null;
			int next;
			// Lookups are tried in array order and the first non-null result ends the loop, so
			// later lookups are never consulted for that type.
			for (int index = 0; index < lookups.length; index = next) {
				if (index >= lookups.length) {
					throw new NoSuchElementException();
				}
				next = index + 1;
				found = lookups[index].find(type0);
				if (found != null) {
					break;
				}
			}
		} else {
			found = null;
		}
		// The labeled block lets the enum branches jump straight to the modifier check once impl
		// is set, skipping the remaining fallback assignment.
		resolved: {
			if (found == null) {
				// Then a key serializer declared by annotation.
				AnnotationIntrospector intr = ctxt.config.getAnnotationIntrospector();
				AnnotatedClass classInfo = beanDesc.classInfo;
				Object serDef = intr.findKeySerializer(classInfo);
				Serializer annotated;
				// Without a key-serializer definition on the class, annotated stays null and the
				// search continues.
				if (serDef != null) {
					annotated = ctxt.serializerInstance(classInfo, serDef);
				} else {
					annotated = null;
				}
				if (annotated == null) {
					// A non-null impl from the caller is kept as is; built-in detection runs only
					// when the caller supplied nothing.
					if (impl == null) {
						// Standard key types.
						StringKeySerializer stringKeys = KeySerializers.STRING_KEY;
						Class raw = type0.rawClass;
						BaseSerializer standard;
						if (raw != null && raw != Object.class) {
							if (raw == String.class) {
								standard = KeySerializers.STRING_KEY;
							} else {
								Class wrapped;
								// Primitives are boxed first so int and Integer follow one path,
								// for example int becomes Integer and gets
								// KeyTypeSerializer(Integer, 5).
								if (raw.isPrimitive()) {
									wrapped = ClassUtils.wrapperType(raw);
								} else {
									wrapped = raw;
								}
								if (wrapped == Integer.class) {
									standard = new KeyTypeSerializer(wrapped, 5);
								} else if (wrapped == Long.class) {
									standard = new KeyTypeSerializer(wrapped, 6);
								} else if (!wrapped.isPrimitive() && !Number.class.isAssignableFrom(wrapped)) {
									// Date and Calendar are matched with isAssignableFrom, so
									// their subclasses also take these codes, while Class, UUID
									// and byte[] must match exactly.
									if (wrapped == Class.class) {
										standard = new KeyTypeSerializer(wrapped, 3);
									} else if (Date.class.isAssignableFrom(wrapped)) {
										standard = new KeyTypeSerializer(wrapped, 1);
									} else if (Calendar.class.isAssignableFrom(wrapped)) {
										standard = new KeyTypeSerializer(wrapped, 2);
									} else if (wrapped == UUID.class) {
										standard = new KeyTypeSerializer(wrapped, 8);
									} else if (wrapped == byte[].class) {
										standard = new KeyTypeSerializer(wrapped, 7);
									} else {
										// A null here sends the type on to the accessor and enum
										// handling below.
										standard = null;
									}
								} else {
									standard = new KeyTypeSerializer(wrapped, 8);
								}
							}
						} else {
							standard = new DynamicKeySerializer();
						}
						if (standard == null) {
							// Otherwise a key accessor or value accessor of the bean.
							PropertyCollector collector = beanDesc.propertyCollector;
							AnnotatedMember accessor;
							if (collector != null) {
								// Properties are collected lazily, once, before the key accessors
								// are read.
								if (!collector.collected) {
									collector.collectAll();
								}
								LinkedList keyAccessors = collector.keyAccessors;
								if (keyAccessors != null) {
									// More than one key accessor is reported as a problem unless
									// they all resolve to a single target.
									if (keyAccessors.size() > 1 && !PropertyCollector.hasSingleTarget(collector.keyAccessors)) {
										collector.reportProblem("Multiple 'as-key' properties defined (%s vs %s)", collector.keyAccessors.get(0),
												collector.keyAccessors.get(1));
										throw null;
									}
									// With one accessor, or several sharing one target, the first
									// in the list is used.
									accessor = (AnnotatedMember) collector.keyAccessors.get(0);
								} else {
									accessor = null;
								}
							} else {
								accessor = null;
							}
							// Without a key accessor, the bean's value accessor stands in as the
							// key's source.
							if (accessor == null) {
								accessor = beanDesc.findValueAccessor();
							}
							if (accessor != null) {
								// Recurses on the accessor's declared type to get the serializer
								// for the extracted value; impl is null on this path, so the
								// recursion starts its own full precedence search.
								Serializer delegate = buildKeySerializer(accessor.getType(), impl, ctxt);
								// Access checks on the accessor member are only lifted when the
								// mapper allows overriding access modifiers.
								if (config.isEnabled(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
									ClassUtils.makeAccessible(accessor.getMember(), config.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
								}
								// No type serializer is attached to keys; the wrapper reads the
								// accessor and hands the result to the delegate.
								impl = new ValueMemberSerializer(accessor, null, delegate);
							} else {
								if (raw != null) {
									// The bare Enum class has no constants to enumerate, so it
									// falls back to dynamic handling, while concrete enum types
									// get an EnumKeySerializer built from their values.
									if (raw == Enum.class) {
										impl = new DynamicKeySerializer();
										break resolved;
									}
									Annotation[] noAnnotations = ClassUtils.NO_ANNOTATIONS;
									if (Enum.class.isAssignableFrom(raw)) {
										EnumValues values = EnumValues.construct(config, raw);
										impl = new EnumKeySerializer(raw, values);
										break resolved;
									}
								}
								// Any type matched by nothing above is written with the generic
								// KeyTypeSerializer code 8.
								impl = new KeyTypeSerializer(raw, 8);
							}
						} else {
							impl = standard;
						}
					}
				} else {
					// A class-level annotation beats the caller-supplied impl.
					impl = annotated;
				}
			} else {
				// A registered lookup result beats both annotations and the caller's impl.
				impl = found;
			}
		}
        if (factoryConfig.hasModifiers()) {
            ArrayIterator modifiers = factoryConfig.modifiers();
            if (modifiers.hasNext()) {
                CodeMapper.assertNullObject(modifiers.next());
                throw null;
            }
        }
        // Each branch above leaves impl non-null, so callers receive a serializer whenever this
        // line is reached.
        return impl;
    }

    /**
     * Returns null when neither an annotation nor the config's default typer supplies a type
     * resolver, meaning no type information is written.
     */
    @Override
    public final BaseTypeSerializer buildTypeSerializer(SerializationConfig config, JavaType baseType)
	{
		BeanDescription bean = config.introspectClassAnnotations(baseType.rawClass);
		AnnotationIntrospector ai = config.getAnnotationIntrospector();
		AnnotatedClass ac = bean.classInfo;
		TypeResolverBuilder b = ai.findTypeResolver(baseType, config, ac);

		ArrayList subtypes;
		// With no annotated resolver, the configured default typer is used and no subtype list is
		// passed; subtypes are collected only for annotated resolvers.
		if (b == null) {
			b = config.base.defaultTyper;
			subtypes = null;
		} else {
			AnnotationIntrospector intr = config.getAnnotationIntrospector();
			HashMap collected = new HashMap<>();
			// Subtypes are gathered into a map starting from the class itself, and only the map's
			// values are handed to the builder.
			SubtypeResolver.collectAndResolve(ac, new NamedType(ac.rawType, null), config, intr, collected);
			subtypes = new ArrayList<>(collected.values());
		}
		if (b == null) { 
			return null;	
		}
		// Assumes every resolver builder reaching this point is a StdTypeResolverBuilder; another
		// implementation would throw ClassCastException.
		return ((StdTypeResolverBuilder) b).buildTypeSerializer(config, baseType, subtypes);
	}

    /**
     * Returns a serializer for self-serializing types or for types with a value accessor, or null.
     */
    public final BaseSerializer findFromAnnotatedMember(SerializerProvider ctxt, JavaType type, BeanDescription beanDesc) {
        // Self-serializing types are checked first, so their value accessor, if any, is ignored.
        if (SelfSerializable.class.isAssignableFrom(type.rawClass)) {
            return SerializableSerializer.INSTANCE;
        }
        AnnotatedMember accessor = beanDesc.findValueAccessor();
        if (accessor != null) {
            MapperConfig baseConfig = ctxt.config;
            boolean canOverride = baseConfig.isEnabled(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS);
            SerializationConfig config = ctxt.config;
            // Access checks are lifted only when the mapper allows overriding access modifiers.
            if (canOverride) {
                ClassUtils.makeAccessible(accessor.getMember(), config.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            }
            JavaType valueType = accessor.getType();
            Serializer serializer = findSerializerFromAnnotation(ctxt, accessor);
            // A serializer annotated on the accessor takes precedence over the one attached to the
            // value type.
            Serializer valueSerializer = serializer == null ? (Serializer) valueType.valueHandler : serializer;
            TypeSerializer typeHandler = (TypeSerializer) valueType.typeHandler;
            // The value type's own type handler is preferred; only without one is a type
            // serializer built from the configuration.
            TypeSerializer typeSerializer = typeHandler == null ? buildTypeSerializer(config, valueType) : typeHandler;
            return new ValueMemberSerializer(accessor, typeSerializer, valueSerializer);
        }
        // Null tells the caller that neither self-serialization nor a value accessor applies to
        // this type.
        return null;
    }
}

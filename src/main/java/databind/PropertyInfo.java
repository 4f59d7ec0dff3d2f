package databind;

import common.FormatValue;
import common.InclusionValue;
import config.MapperConfig;
import introspect.AnnotatedMember;

/**
 * A bean property as serializers see it: its name, type, accessor and per-property settings.
 */
public interface PropertyInfo {
    String getName();

    PropertyName getFullName();

    JavaType getType();

    AnnotatedMember getMember();

    PropertyMetadata getMetadata();

    FormatValue findPropertyFormat(MapperConfig config, Class clazz);

    InclusionValue findPropertyInclusion(MapperConfig config, Class clazz);
}

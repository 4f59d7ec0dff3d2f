package app.annotations;

import java.lang.annotation.Annotation;

/**
 * The annotations found on a property or class, by annotation type (ClaimsCallbacks kind 19 keeps
 * them in a map).
 */
public interface AnnotationLookup {
    Annotation get(Class annotationType);

    boolean isAnyAnnotationPresent(Class[] annotationTypes);
}

/*
 * Abstract base whose single target object is cast differently by each concrete method: as a
 * ConcurrentMap cache of annotated reflective members, as a TargetHolder giving a class, or as a
 * PredeterminationHistoryFilter that classifies text direction. Subclasses supply the declared
 * member arrays, the conversion of a reflective object into a stored member, the RTL default and
 * further helpers. A given instance can only use those final methods whose cast matches its
 * target. getAnnotatedMembers recurses through superclasses and interfaces and stores one map per
 * type, keyed by annotation type.
 */
package app.text2;

import bidi.BidiHelper;
import api.error.DomainError;
import loader.ClassLoaderHelper;
import span.SpanHelper;
import span.TextDirectionHeuristic;
import target.TargetHolder;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class AnnotationScanner {
	public final Object target;

	public AnnotationScanner(Object target) {
		this.target = target;
	}

	public abstract List getMethods();
	public abstract List getFields();
	public abstract List getConstructors();
	public abstract AccessibleObject[] getDeclaredMembers(Class<?> type);

	/**
	 * Collects the members of the type, its superclasses and interfaces that carry the annotation,
	 * caching the result per type and annotation in the target map.
	 */
	public final Collection getAnnotatedMembers(Class type, Class annotationType) {
		// A null type, as returned by getSuperclass for Object or for an interface, ends the
		// recursion with an empty list.
		if (type != null) {
			final Map cached = (Map) ((ConcurrentMap) target).get(type);
			final Collection annotated = (cached == null) ? null : (Collection) cached.get(annotationType);
			if (annotated != null) return annotated;
			final Map current = (Map) ((ConcurrentMap) target).get(type);
			final Collection existing = (current == null) ? null : (Collection) current.get(annotationType);
			if (existing == null) {
				final Set members = new LinkedHashSet();
				for (final AccessibleObject member : getDeclaredMembers(type)) {
					if (member.isAnnotationPresent(annotationType)) {
						// Made accessible before conversion so the stored member can be used even
						// when it is not public.
						member.setAccessible(true);
						members.add(toMember(member));
					}
				}
				// Inherited members are added after the type's own; the LinkedHashSet keeps that
				// order and drops members that compare equal when they are reached through several
				// paths.
				members.addAll(getAnnotatedMembers(type.getSuperclass(), annotationType));
				for (Class interface_ : type.getInterfaces()) {
					members.addAll(getAnnotatedMembers(interface_, annotationType));
				}
				final Map annotationTypes = new ConcurrentHashMap();
				// putIfAbsent lets a map stored concurrently for the same type win, so entries
				// already stored there for other annotation types are kept.
				final Map previous = (Map) ((ConcurrentMap) target).putIfAbsent(type, annotationTypes);
				((previous != null) ? previous : annotationTypes).put(annotationType, members);
				return members;
			}
		}
		return Collections.emptyList();
	}
	public abstract Object getDefaultValue(boolean flag);
	public abstract Class[] getSupportedTypes();
	public abstract boolean isRtlDefault();
	public abstract DomainError createError(int httpStatusCode, Serializable payload);
	public abstract ClassLoaderHelper getClassLoaderHelper();

	/**
	 * Returns the status code itself if it is one of the handled codes, otherwise 1.
	 */
	public static int normalizeStatus(int statusCode) {
		switch (statusCode) {
			case 400:
			case 401:
			case 404:
			case 500:
			case 503:
			case 204:
				// For example 404 is returned unchanged, while 403 or 200 map to 1.
				return statusCode;
		}
		return 1;
	}

	public final Class getTargetClass() {
		// Throws ClassCastException unless the target is a TargetHolder.
		return ((TargetHolder) target).targetClass;
	}

	/**
	 * Asks the target estimator for the direction of the text: 0 means RTL, 1 means LTR,
	 * anything else falls back to the default.
	 */
	public final boolean isRtlText(CharSequence str, int charCount) {
		// charCount must lie between 0 and the text length; for example a length of 3 with a
		// charCount of 5 is rejected.
		if ((str == null) || (charCount < 0) || (str.length() - charCount < 0)) {
			throw new IllegalArgumentException();
		}
		PredeterminationHistoryFilter filter = (PredeterminationHistoryFilter) target;
		// A null target means there is no estimator, so the subclass default decides.
		if (filter == null) {
			return isRtlDefault();
		}
		switch (filter.check(str, charCount)) {
			case 0:
				return true;
			case 1:
				return false;
		}
		return isRtlDefault();
	}

	public abstract BidiHelper getBidiHelper();
	public abstract Object toMember(AccessibleObject reflectiveObject);
	public abstract SpanHelper getSpanHelper();

	public abstract TextDirectionHeuristic getTextDirectionHeuristic();

	public abstract DomainError fromResponse(Object response);
}

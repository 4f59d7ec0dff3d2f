/*
 * Concrete AnnotationScanner that takes a PredeterminationHistoryFilter as its target and
 * overrides usefully only isRtlDefault, which returns a fixed value. isRtlText therefore asks that
 * filter and falls back to this constant. Every other operation throws AbstractMethodError, so any
 * path that relies on them fails.
 */
package app.text2;

import bidi.BidiHelper;
import api.error.DomainError;
import loader.ClassLoaderHelper;
import span.SpanHelper;
import span.TextDirectionHeuristic;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.util.List;

/**
 * Only the direction default is provided here; the other operations are not implemented.
 */
public final class DefaultAnnotationScanner extends AnnotationScanner {
	public final boolean rtl;

	public DefaultAnnotationScanner(PredeterminationHistoryFilter holder, boolean isRtl) {
		super(holder);
		// With a null holder, isRtlText returns this value for every valid input.
		rtl = isRtl;
	}

	@Override
	public final boolean isRtlDefault() {
		return rtl;
	}

	@Override
	public List getMethods() {
		// AbstractMethodError is a LinkageError rather than an Exception, so a plain catch of
		// Exception does not intercept it.
		throw new AbstractMethodError();
	}

	@Override
	public List getFields() {
		throw new AbstractMethodError();
	}

	@Override
	public List getConstructors() {
		throw new AbstractMethodError();
	}

	@Override
	public AccessibleObject[] getDeclaredMembers(Class<?> type) {
		throw new AbstractMethodError();
	}

	@Override
	public Object getDefaultValue(boolean flag) {
		throw new AbstractMethodError();
	}

	@Override
	public Class[] getSupportedTypes() {
		throw new AbstractMethodError();
	}

	@Override
	public DomainError createError(int httpStatusCode, Serializable payload) {
		throw new AbstractMethodError();
	}

	@Override
	public ClassLoaderHelper getClassLoaderHelper() {
		throw new AbstractMethodError();
	}

	@Override
	public BidiHelper getBidiHelper() {
		throw new AbstractMethodError();
	}

	@Override
	public Object toMember(AccessibleObject reflectiveObject) {
		throw new AbstractMethodError();
	}

	@Override
	public SpanHelper getSpanHelper() {
		throw new AbstractMethodError();
	}

	@Override
	public TextDirectionHeuristic getTextDirectionHeuristic() {
		throw new AbstractMethodError();
	}

	@Override
	public DomainError fromResponse(Object response) {
		throw new AbstractMethodError();
	}
}

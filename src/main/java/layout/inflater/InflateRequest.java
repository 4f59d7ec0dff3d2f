/*
 * Immutable value holding one view inflation request: the tag name, the context, an attribute set,
 * an optional parent and a fallback factory. The constructor checks name, context and
 * fallbackViewCreator for null through ErrorReporter, while attrs and parent may be null. equals,
 * hashCode and toString all cover the same five fields, so two requests are equal only when every
 * field matches.
 */
package layout.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import checks.ErrorReporter;

public final class InflateRequest {
    public final String name;
    public final View parent;
    public final Context context;
    public final AttributeSet attrs;
    public final InflaterFactory fallbackViewCreator;

    public InflateRequest(String name, Context context, AttributeSet attrs, View parent, InflaterFactory fallbackViewCreator) {
        // These checks run before any field is assigned, so a failed check leaves no half-built
        // request.
        ErrorReporter.checkParameterNotNull(name, "name");
        ErrorReporter.checkParameterNotNull(context, "context");
        ErrorReporter.checkParameterNotNull(fallbackViewCreator, "fallbackViewCreator");
        this.name = name;
        this.context = context;
        this.attrs = attrs;
        this.parent = parent;
        this.fallbackViewCreator = fallbackViewCreator;
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference returns true at once; otherwise the other object must be an
        // InflateRequest whose every field is equal by ErrorReporter.areEqual.
        if (this != o) {
            if (o instanceof InflateRequest) {
                InflateRequest other = (InflateRequest) o;
                String otherName = other.name;
                if (ErrorReporter.areEqual(this.name, otherName) && ErrorReporter.areEqual(this.context, other.context) && ErrorReporter.areEqual(this.attrs, other.attrs) && ErrorReporter.areEqual(this.parent, other.parent) && ErrorReporter.areEqual(this.fallbackViewCreator, other.fallbackViewCreator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String nameValue = this.name;
        // Folds the fields with multiplier 31 in the order name, context, attrs, parent, factory,
        // and a null field counts as 0. For example, if only attrs and parent are null, the result
        // is ((name*31 + context)*31*31)*31 + factory.
        int hash = (nameValue != null ? nameValue.hashCode() : 0) * 31;
        Context contextValue = this.context;
        int hash1 = (hash + (contextValue != null ? contextValue.hashCode() : 0)) * 31;
        AttributeSet attrsValue = this.attrs;
        int hash2 = (hash1 + (attrsValue != null ? attrsValue.hashCode() : 0)) * 31;
        View parentValue = this.parent;
        int hash3 = (hash2 + (parentValue != null ? parentValue.hashCode() : 0)) * 31;
        InflaterFactory factoryValue = this.fallbackViewCreator;
        return hash3 + (factoryValue != null ? factoryValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InflateRequest(name=" + this.name + ", context=" + this.context + ", attrs=" + this.attrs + ", parent=" + this.parent + ", fallbackViewCreator=" + this.fallbackViewCreator + ")";
    }
}

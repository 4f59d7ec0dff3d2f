/*
 * Immutable value describing the outcome of one inflation: the created view, the tag name, the
 * context and the attributes. name and context are checked for null, while view and attrs may be
 * null. equals, hashCode and toString each use all four fields.
 */
package layout.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import checks.ErrorReporter;

public final class InflateResult {
    public final View view;
    public final String name;
    public final Context context;
    public final AttributeSet attrs;

    public InflateResult(View view, String name, Context context, AttributeSet attrs) {
        // Only name and context are checked; a null view is accepted, so a result can carry no
        // view.
        ErrorReporter.checkParameterNotNull(name, "name");
        ErrorReporter.checkParameterNotNull(context, "context");
        this.view = view;
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference returns true; otherwise all four fields must match by
        // ErrorReporter.areEqual.
        if (this != o) {
            if (o instanceof InflateResult) {
                InflateResult other = (InflateResult) o;
                View otherView = other.view;
                if (ErrorReporter.areEqual(this.view, otherView) && ErrorReporter.areEqual(this.name, other.name) && ErrorReporter.areEqual(this.context, other.context) && ErrorReporter.areEqual(this.attrs, other.attrs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        View viewValue = this.view;
        // Folds the fields with multiplier 31 in the order view, name, context, attrs, and nulls
        // count as 0; with a null view, the first term is 0.
        int hash = (viewValue != null ? viewValue.hashCode() : 0) * 31;
        String nameValue = this.name;
        int hash1 = (hash + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        Context contextValue = this.context;
        int hash2 = (hash1 + (contextValue != null ? contextValue.hashCode() : 0)) * 31;
        AttributeSet attrsValue = this.attrs;
        return hash2 + (attrsValue != null ? attrsValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InflateResult(view=" + this.view + ", name=" + this.name + ", context=" + this.context + ", attrs=" + this.attrs + ")";
    }
}

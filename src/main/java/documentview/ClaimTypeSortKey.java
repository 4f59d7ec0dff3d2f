package documentview;

import android.content.Context;

import app.benefits3.ClaimType;

import java.util.function.Function;

/**
 * Sorts the document types of the supporting-document screen by the label the user reads.
 */
public final class ClaimTypeSortKey implements Function<ClaimType, String> {
    public final Context context;

    public ClaimTypeSortKey(Context context) {
        this.context = context;
    }

    @Override
    public String apply(ClaimType type) {
        return context.getString(type.getLabelRes());
    }
}

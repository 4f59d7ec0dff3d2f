/*
 * Creates a view from a parent view, a tag name, a context and attributes.
 */
package layout.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface InflaterFactory {
    View onCreateView(View view, String name, Context context, AttributeSet attrs);
}

package layout.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * Default fallback creator: builds a view from a fully qualified tag name through its
 * (Context, AttributeSet) constructor. Short platform names (no dot) and unknown classes give null,
 * so the framework inflater makes them as usual.
 */
public final class ViewPumpKt implements InflaterFactory {
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (name.indexOf('.') < 0) {
            return null;
        }
        try {
            Class<? extends View> viewClass = Class.forName(name, false, context.getClassLoader()).asSubclass(View.class);
            Constructor<? extends View> constructor = viewClass.getConstructor(Context.class, AttributeSet.class);
            constructor.setAccessible(true);
            return constructor.newInstance(context, attrs);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}

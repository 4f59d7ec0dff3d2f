package fonts;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.List;

/**
 * The app-wide view inflation pipeline that applies Calligraphy fonts. Building one hands the
 * interceptors to ViewPump, which runs them on every inflated view.
 */
public final class CalligraphyHelper {
    public static CalligraphyHelper instance;

    public final List interceptors;
    public final boolean reflection;
    public final boolean customViewCreation;

    public CalligraphyHelper(List interceptors, boolean reflection, boolean customViewCreation) {
        this.interceptors = interceptors;
        this.reflection = reflection;
        this.customViewCreation = customViewCreation;
        ViewPump.Builder builder = ViewPump.builder();
        for (Object interceptor : interceptors) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        // reflection lets ViewPump reach the activity's private factory, so views made there
        // get the fonts too.
        builder.setPrivateFactoryInjectionEnabled(reflection);
        builder.setCustomViewInflationEnabled(customViewCreation);
        ViewPump.init(builder.build());
    }
}

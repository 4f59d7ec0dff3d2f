package core;

import android.app.Application;
import android.content.Context;

import di.AppComponent;

/**
 * Process-wide holder of the application and its dependency component. HealthApp creates the one
 * instance in onCreate; everything else reads it through these static accessors, which the
 * recovered code calls under several names (getInstance, getComponent, get, ...).
 */
public final class AppContext {

    /** Set once by HealthApp.onCreate. */
    public static AppContext instance;

    /** Launch-time flags shared by the splash screen and the first activities. */
    public static final Startup startup = new Startup();

    public final Application application;
    public final AppComponent component;
    /** Carrier white-label configuration once the session has loaded it; null before. */
    public Object configuration;

    public AppContext(Application application) {
        this.application = application;
        this.component = new AppComponent(application);
        this.first = this.second = this.third = this.fourth = null;
        this.kind = 0;
        this.alertTitle = this.alertMessage = this.alertButton = this.message = this.buttonText = this.url = null;
    }

    // The minifier merged a small four-value holder into this class; the trailing int of its
    // constructor names the kind. Kind 5: a procedure's submission alert (allowed flag, then three
    // texts, read as title/message/button by the form's alert view and as message/button text/link
    // by the add-another-claim check). Kind 6: the bank form (branch, bank code, account, payee).
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;
    /** Kind 5's texts under the names its readers use (the same three values). */
    public final Object alertTitle, alertMessage, alertButton, message, buttonText, url;

    public AppContext(Object first, Object second, Object third, Object fourth, int kind) {
        this.application = null;
        this.component = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
        this.alertTitle = second;
        this.message = second;
        this.alertMessage = third;
        this.buttonText = third;
        this.alertButton = fourth;
        this.url = fourth;
    }

    /** Kind 5: true when the procedure may be submitted (a null flag counts as not allowed). */
    public boolean hasAlert() {
        return Boolean.TRUE.equals(first);
    }

    private static AppContext current() {
        if (instance == null) {
            throw new IllegalStateException("AppContext used before HealthApp.onCreate");
        }
        return instance;
    }

    /** The dependency component; it is also a Context over the application. */
    public static AppComponent getComponent() {
        return current().component;
    }

    public static AppComponent getInstance() {
        return current().component;
    }

    public static AppComponent getAppComponent() {
        return current().component;
    }

    public static AppComponent component() {
        return current().component;
    }

    public static AppComponent get() {
        return current().component;
    }

    public static Application getApplication() {
        return current().application;
    }

    public static Application getApplicationInstance() {
        return current().application;
    }

    public static Application application() {
        return current().application;
    }

    public static Context getContext() {
        return current().application;
    }

    public static Context context() {
        return current().application;
    }

    public static String getString(int resId) {
        return current().application.getString(resId);
    }

    /** Flags about the current launch; splashShown is set once the splash screen has run. */
    public static final class Startup {
        public final java.util.concurrent.atomic.AtomicBoolean splashShown =
                new java.util.concurrent.atomic.AtomicBoolean(false);
    }
}

package appinfo;

/**
 * Tells which of the two Calligraphy library variants sets the fonts: Calligraphy 3 (through
 * ViewPump) when it is on the class path, else the older uk.co.chrisjenx one.
 */
public final class AppNameResolver {
    private static Boolean calligraphy3;

    private AppNameResolver() {
    }

    /**
     * True when Calligraphy 3 is present; looked up once and then remembered.
     */
    public static synchronized boolean matches() {
        if (calligraphy3 == null) {
            boolean found;
            try {
                Class.forName("io.github.inflationx.calligraphy3.CalligraphyInterceptor");
                found = true;
            } catch (ClassNotFoundException e) {
                found = false;
            }
            calligraphy3 = found;
        }
        return calligraphy3;
    }

    /**
     * The name the app module asks by; the same answer as matches().
     */
    public static boolean isSupported() {
        return matches();
    }

    /**
     * The app's name as the launcher shows it (the application label). Merged here by the
     * minifier with the Calligraphy check above.
     */
    public static String getAppName(android.content.Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * True when the server listed this field (1, 2 or 3) as missing for item itemIndex of draft
     * draftIndex (the referral screen's required-field check).
     */
    public static boolean isFieldRequired(java.util.List<app.benefits3.ClaimDraft> drafts, int field, int draftIndex, int itemIndex) {
        java.util.List fields = ((app.benefits3.ServiceRecord) drafts.get(draftIndex).attachments.get(itemIndex)).items;
        return fields != null && fields.contains(field);
    }
}

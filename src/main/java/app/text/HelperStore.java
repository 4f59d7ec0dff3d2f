package app.text;

/**
 * What a Helper keeps its state in; handed out by its own provider.
 */
public final class HelperStore {
    /** Play Core's log for the update service's requests. */
    public static final androidx.emoji2.text.r_2 LOGGER = new androidx.emoji2.text.r_2("AppUpdateService", 5);

    /** The bound update service; stays null here, as there is no Play Store to bind to. */
    public app.updateservice.ServiceConnector connector;
}

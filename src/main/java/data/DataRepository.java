package data;

/**
 * The profile screens' view of the app's data, handed out by the app component (getRepository):
 * store is the shared claims data holder they read the carrier contact and the session from.
 */
public class DataRepository {
    public final Object store;

    public DataRepository(Object store) {
        this.store = store;
    }
}

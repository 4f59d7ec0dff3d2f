package construction;

/**
 * Makes a new, empty instance of one type, e.g. the collection Gson fills while reading JSON.
 */
public interface InstanceFactory {
    Object construct();
}

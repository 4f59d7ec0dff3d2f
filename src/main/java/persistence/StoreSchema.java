package persistence;

/**
 * The version of the event store's database schema, as the transport runtime's own store numbers
 * it. The store's open helper is built with it, so raising it runs the upgrade steps.
 */
public final class StoreSchema {
    public static final Integer CURRENT = 5;

    private StoreSchema() {
    }
}

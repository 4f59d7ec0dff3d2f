package stores;

/**
 * Keeps the saved state of one owner.
 */
public final class StoreHelper {
    public final StoreOwner owner;

    public StoreHelper(StoreOwner owner) {
        this.owner = owner;
    }
}

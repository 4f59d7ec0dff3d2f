package stores;

/**
 * Something whose saved state a StoreHelper keeps.
 */
public interface StoreOwner {
}

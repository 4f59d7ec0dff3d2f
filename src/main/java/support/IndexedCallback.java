package support;

/**
 * The app's own callbacks that the minifier merged into one class: kind picks which one it is.
 * Callers in later slices (also imported as K.IndexedCallback) add the interfaces each kind runs
 * through; for now only the kind is kept.
 */
public final class IndexedCallback implements functional.ThrowingFunction, functional.ThrowingPredicate {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 27 and 28 (app.auth.TaskStep's card loading): the benefit cards, read from the store
     * (27) or just fetched and saved (28), become the successful result of the card request.
     */
    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 27:
            case 28:
                return new app.network2.ApiResult(value);
            default:
                throw new IllegalStateException("IndexedCallback kind " + this.kind + " is not a function");
        }
    }

    /**
     * Kind 26 (app.auth.TaskStep): only a fetched card with a front image is saved; its image file
     * is what the card list shows.
     */
    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 26: {
                byte[] front = ((com.dalrirex.health.api.swagger.models.Card) value).getFrontCardImage();
                return front != null && front.length != 0;
            }
            default:
                throw new IllegalStateException("IndexedCallback kind " + this.kind + " is not a predicate");
        }
    }
}

package loading;

/**
 * Told when a document the screen loads for display (the direct deposit's attached image or PDF)
 * has finished loading or failed to load.
 */
public interface LoadCallback extends com.squareup.picasso.Callback {

    void onLoadFailed();

    void onLoadFinished();

    /** As Picasso's callback (the direct deposit image, ResultHandler kind 22). */
    @Override
    default void onSuccess() {
        onLoadFinished();
    }

    @Override
    default void onError() {
        onLoadFailed();
    }
}

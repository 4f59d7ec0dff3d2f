package app.loading;

/**
 * Marks the object a load frame with a progress description reports its load state to; the frame
 * casts it to the bank update screen's callbacks to reach that screen's presenter.
 */
public interface LoadingCallback {
}

package startup;

/**
 * Told once every requirement an AttachmentPicker (mode 3) registered has been met, e.g. the claim
 * result screen once its minimum delay has passed.
 */
public interface ReadyListener {
    void onReady();
}

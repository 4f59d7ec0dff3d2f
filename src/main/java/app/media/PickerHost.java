package app.media;

/**
 * The screen a media pick runs for.
 */
public final class PickerHost {
    public final MediaPickerActivity activity;

    public PickerHost(MediaPickerActivity activity) {
        this.activity = activity;
    }
}

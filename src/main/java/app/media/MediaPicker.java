package app.media;

import android.net.Uri;

/**
 * A photo or file pick started for a host screen; outputUri is where a camera was asked to write
 * (it returns no data Uri of its own). Its result comes back through TaskCallback's default kind.
 */
public final class MediaPicker {
    public final PickerHost host;
    public final Uri outputUri;

    public MediaPicker(PickerHost host, Uri outputUri) {
        this.host = host;
        this.outputUri = outputUri;
    }
}

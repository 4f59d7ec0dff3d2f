package app.cct;

import com.google.firebase.encoders.DataEncoder;

/**
 * The app's copy of the data transport's CCT backend settings its send step (TaskCallback kind 5)
 * reads: the read timeout and the JSON encoder of the request body.
 */
public final class CctBackend {
    public final int readTimeout;
    public final DataEncoder encoder;

    public CctBackend(int readTimeout, DataEncoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}

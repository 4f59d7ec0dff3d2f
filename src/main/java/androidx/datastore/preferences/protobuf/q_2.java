package androidx.datastore.preferences.protobuf;

import java.util.logging.Logger;

/**
 * The app's copy of protobuf's output encoder base; its logger is read before an encoder is made.
 */
public abstract class q_2 {
    public static final Logger d = Logger.getLogger(q_2.class.getName());
}

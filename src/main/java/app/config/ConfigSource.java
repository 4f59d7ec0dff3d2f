package app.config;

import android.content.Context;

/**
 * A configuration file shipped as a raw resource: its raw id and its file name
 * (app.wallet2.ServiceFactory's default kind).
 */
public final class ConfigSource {
    public final Context context;
    public final int rawId;
    public final String fileName;

    public ConfigSource(Context context, int rawId, String fileName) {
        this.context = context;
        this.rawId = rawId;
        this.fileName = fileName;
    }
}

package view.insets;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the payload of content an input method commits (InputConnectionCompat's copy in
 * ActionRunnable). androidx's ContentInfoCompat.Builder does the work on every API level; the two
 * subclasses only keep the names the caller picks by API level.
 */
public abstract class ContentInfoBuilder {
    public final ContentInfoCompat.Builder builder;

    protected ContentInfoBuilder(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    public final void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public final void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    public final ContentInfoCompat build() {
        return builder.build();
    }
}

package view.insets;

import android.content.ClipData;

/** The content payload builder the caller picks on API 31 and later. */
public final class ContentInfoBuilderApi31 extends ContentInfoBuilder {
    public ContentInfoBuilderApi31(ClipData clip, int source) {
        super(clip, source);
    }
}

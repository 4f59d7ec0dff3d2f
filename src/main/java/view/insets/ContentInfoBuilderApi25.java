package view.insets;

import android.content.ClipData;

/** The content payload builder the caller picks on API 25 to 30. */
public final class ContentInfoBuilderApi25 extends ContentInfoBuilder {
    public ContentInfoBuilderApi25(ClipData clip, int source) {
        super(clip, source);
    }
}

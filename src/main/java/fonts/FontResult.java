package fonts;

import android.graphics.Typeface;

/**
 * The outcome of a downloadable-font request: status 0 with the typeface, or a failure reason.
 */
public final class FontResult {
    public final Typeface value;
    public final int status;

    public FontResult(Typeface value, int status) {
        this.value = value;
        this.status = status;
    }
}

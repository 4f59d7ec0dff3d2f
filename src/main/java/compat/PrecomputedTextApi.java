package compat;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * PrecomputedText.Params calls kept out of line, so classes that use them still load below API 28.
 */
public final class PrecomputedTextApi {
    private PrecomputedTextApi() {
    }

    public static PrecomputedText.Params.Builder builder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params apply(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}

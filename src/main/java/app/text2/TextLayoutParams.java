/*
 * Holds the paint, text direction, break strategy and hyphenation frequency that control line
 * layout, built either from separate values or from a platform PrecomputedText.Params. equals and
 * hashCode compare paint attributes one by one rather than by paint identity, so two separately
 * built objects with matching settings can compare equal. toString lists the same attributes and
 * adds font variation settings on Android O and later.
 */
package app.text2;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import compat.PrecomputedTextApi;

import java.util.Objects;

public final class TextLayoutParams {
	public final int breakStrategy;
	public final int hyphenationFrequency;
	public final TextPaint paint;
	public final TextDirectionHeuristic textDirection;

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;

		if (!(other instanceof TextLayoutParams)) return false;

		final TextLayoutParams o = (TextLayoutParams) other;

		// Float attributes are compared with ==, the typeface is compared with null handling, and
		// the text direction is compared by reference.
		return (breakStrategy == o.breakStrategy) && (hyphenationFrequency == o.hyphenationFrequency) && (paint.getTextSize() == o.paint.getTextSize()) && (paint.getTextScaleX() == o.paint.getTextScaleX()) && (paint.getTextSkewX() == o.paint.getTextSkewX()) && (paint.getLetterSpacing() == o.paint.getLetterSpacing()) && (TextUtils.equals(paint.getFontFeatureSettings(), o.paint.getFontFeatureSettings())) && (paint.getFlags() == o.paint.getFlags()) && paint.getTextLocales().equals(o.paint.getTextLocales()) && ((paint.getTypeface() == null) ? (o.paint.getTypeface() == null) : paint.getTypeface().equals(o.paint.getTypeface())) && (textDirection == o.textDirection);
	}

	@Override
	public int hashCode() {
		return Objects.hash(
			paint.getTextSize(),
			paint.getTextScaleX(),
			paint.getTextSkewX(),
			paint.getLetterSpacing(),
			paint.getFlags(),
			paint.getTextLocales(),
			paint.getTypeface(),
			paint.isElegantTextHeight(),
			textDirection,
			breakStrategy,
			hyphenationFrequency
		);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("{");

		builder.append("textSize=" + paint.getTextSize());
		builder.append(", textScaleX=" + paint.getTextScaleX());
		builder.append(", textSkewX=" + paint.getTextSkewX());
		builder.append(", letterSpacing=" + paint.getLetterSpacing());
		builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());
		builder.append(", textLocale=" + paint.getTextLocales());
		builder.append(", typeface=" + paint.getTypeface());

		// getFontVariationSettings exists only from API level 26 (O), hence the guard.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.append(", variationSettings=" + paint.getFontVariationSettings());
		}
		builder.append(", textDir=" + textDirection);

		builder.append(", breakStrategy=" + breakStrategy);
		builder.append(", hyphenationFrequency=" + hyphenationFrequency);
		builder.append("}");

		return builder.toString();
	}

	public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
		// On Android Q and later, the same four values are also passed through the
		// PrecomputedTextApi builder before they are stored.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			PrecomputedTextApi.apply(PrecomputedTextApi.builder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection));
		}
		this.paint = paint;

		this.textDirection = textDirection;
		this.breakStrategy = breakStrategy;
		this.hyphenationFrequency = hyphenationFrequency;
	}

	/**
	 * @see android.text.PrecomputedText.Params
	 */
	public TextLayoutParams(PrecomputedText.Params params) {
		// Copies the four values straight out of the platform Params, without the version-gated
		// builder step.
		paint = params.getTextPaint();
		textDirection = params.getTextDirection();
		breakStrategy = params.getBreakStrategy();
		hyphenationFrequency = params.getHyphenationFrequency();
	}

}

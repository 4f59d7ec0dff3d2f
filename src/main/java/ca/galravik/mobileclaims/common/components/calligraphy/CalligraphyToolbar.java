/*
 * Renders the toolbar title and subtitle in fonts named by XML attributes by wrapping the text in
 * a Calligraphy typeface span before handing it to Toolbar. Both setters are overridden and share
 * applyTypefaceSpan; each falls back to the plain superclass call when its font path is null or
 * empty or the text is null. The constructor reads the two paths and then re-sets the current
 * title and subtitle so that text set earlier gets the span.
 */
package ca.galravik.mobileclaims.common.components.calligraphy;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import appinfo.AppNameResolver;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import styleable.ArcFabStyleable;

public class CalligraphyToolbar extends Toolbar {

    public final String titleFontPath;
    public final String subtitleFontPath;

    public CalligraphyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, ArcFabStyleable.TOOLBAR);
        // Styleable index 1 holds the title font and index 0 the subtitle font.
        titleFontPath = ta.getString(1);
        subtitleFontPath = ta.getString(0);
        ta.recycle();

        // Reapplies the current title and subtitle now that the paths are assigned; any setter
        // call that ran before these fields were set saw null paths and took the plain branch.
        setTitle(getTitle());
        setSubtitle(getSubtitle());
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        if (subtitleFontPath == null || subtitleFontPath.isEmpty() || subtitle == null)
            super.setSubtitle(subtitle);
        else {
            // Only the plain characters are kept, because toString drops any spans the caller
            // attached before the typeface span is added.
            SpannableStringBuilder typefaceSpannedSubtitle = applyTypefaceSpan(subtitle.toString(), subtitleFontPath);
            super.setSubtitle(typefaceSpannedSubtitle);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleFontPath == null || titleFontPath.isEmpty() || title == null)
            super.setTitle(title);
        else {
            SpannableStringBuilder typefaceSpannedTitle = applyTypefaceSpan(title.toString(), titleFontPath);
            super.setTitle(typefaceSpannedTitle);
        }
    }

    public final SpannableStringBuilder applyTypefaceSpan(String text, String fontPath) {
        SpannableStringBuilder typefaceSpannedText = new SpannableStringBuilder(text);
        // When AppNameResolver.matches() is true the inflationx span and loader are used,
        // otherwise the uk.co.chrisjenx ones; both wrap the loaded typeface in a span over the
        // whole text.
        if (AppNameResolver.matches()) {
            Object typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(getContext().getAssets(), fontPath));
            // The span runs from 0 to the full length, for example 0 to 6 for a six-character
            // title, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside
            // it.
            typefaceSpannedText.setSpan(typefaceSpan, 0, typefaceSpannedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            Object typefaceSpan = new uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan(uk.co.chrisjenx.calligraphy.TypefaceUtils.load(getContext().getAssets(), fontPath));
            typefaceSpannedText.setSpan(typefaceSpan, 0, typefaceSpannedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return typefaceSpannedText;
    }
}

/*
 * Applies a custom font, named by an XML attribute, to the text of each tab added to this
 * TabLayout. The path is read once in the constructor; each addTab call lets the superclass create
 * the tab, then finds that tab's view and sets the typeface on its TextView children.
 */
package ca.galravik.mobileclaims.common.components.calligraphy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appinfo.AppNameResolver;

import com.google.android.material.tabs.TabLayout;

import styleable.ArcFabStyleable;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class CalligraphyTabLayout extends TabLayout {

    public final String fontPath;

    public CalligraphyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, ArcFabStyleable.TAB_LAYOUT);
        // Null when the attribute is absent; addTab then leaves tabs in the default font, as it
        // does for an empty path.
        fontPath = ta.getString(0);
        ta.recycle();
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);

        if (fontPath == null || fontPath.isEmpty())
            return;

        // Relies on child 0 of this layout being the strip that holds one view per tab, indexed by
        // tab position.
        ViewGroup topLayout = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) topLayout.getChildAt(tab.getPosition());
        int tabChildCount = tabView.getChildCount();

        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                // AppNameResolver.matches() picks which Calligraphy library's TypefaceUtils loads
                // the font: the uk.co.chrisjenx one when it returns true, the inflationx one
                // otherwise.
                if (AppNameResolver.matches())
                    ((TextView) tabViewChild).setTypeface(TypefaceUtils.load(getContext().getAssets(), fontPath));
                else
                    ((TextView) tabViewChild).setTypeface(io.github.inflationx.calligraphy3.TypefaceUtils.load(getContext().getAssets(), fontPath));
            }
        }
    }
}

/*
 * SearchView subclass that restyles its text field when it is built and routes the query listener
 * through a DispatchingCallback. setAppearance reads a style attribute, tints the hint from the
 * resolved text color, sets the font size and hides the magnifier icon.
 */
package ca.galravik.mobileclaims.common.components;

import ca.galravik.mobileclaims.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageView;

import app.callbacks.DispatchingCallback;
import androidx.appcompat.widget.SearchView.OnQueryTextListener;
import androidx.appcompat.widget.SearchView;

import compat.AppConfigHolder;
import compat.ColorResolver;

import app.support.delegate.WeakDialogHandler;

import util.StringFormatter;

import styleable.ArcFabStyleable;

public class AppSearchView extends SearchView {
    public OnQueryTextListener queryTextListener;
    public final WeakDialogHandler textChangeWatcher = new WeakDialogHandler(this);

    public boolean delayedOnQueryTextChange = false;

    public AppSearchView(Context context) {
        super(context);
        setAppearance(context);
    }

    /**
     * Returns without changes if the support-library search text field is not found, because the
     * remaining styling needs that view.
     */
    private void setAppearance(Context context) {
        EditText searchText = findViewById(androidx.appcompat.R.id.search_src_text);
        if (searchText == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(ArcFabStyleable.APP_SEARCH_VIEW);
        // Style 1 selects color style 2; style 0 and any other value select color style 1.
        int style = a.getInt(0, 0);
        int textColorStyle;
        if (style == 0) {
            textColorStyle = 1;
        } else if (style == 1) {
            textColorStyle = 2;
        } else {
            textColorStyle = 1;
        }

        // The default size is 20 scaled pixels converted to pixels, so a scaledDensity of 2.0
        // gives 40. It is applied with COMPLEX_UNIT_PX so it is not scaled twice.
        float fontSize = a.getDimension(2, 20 * context.getResources().getDisplayMetrics().scaledDensity);
        a.recycle();

        Object lock = AppConfigHolder.lock;
        int textColor = ColorResolver.resolveColor(context, StringFormatter.getColorResource(textColorStyle));
        // Alpha 153 out of 255 makes the hint about 60% opaque while keeping the red, green and
        // blue of the text color.
        int alphaColor = 153;
        searchText.setHintTextColor(Color.argb(alphaColor, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

        ImageView searchIconView = (ImageView) findViewById(R.id.search_mag_icon);
        if (searchIconView != null) {
            searchIconView.setVisibility(GONE);
            searchIconView.setImageDrawable(null);
        }
    }

    public void setDelayedOnQueryTextChangeBehavior(boolean delayed) {
        delayedOnQueryTextChange = delayed;
    }

    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.queryTextListener = listener;
        super.setOnQueryTextListener(new DispatchingCallback(this, 13));
    }
}

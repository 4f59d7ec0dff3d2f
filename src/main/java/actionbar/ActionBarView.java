package actionbar;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.ActionBar;

/**
 * A screen's support action bar with the few switches the screens flip in one call each.
 */
public final class ActionBarView {

    public final ActionBar actionBar;

    public ActionBarView(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setBackgroundDrawable(Drawable drawable) {
        actionBar.setBackgroundDrawable(drawable);
    }

    public void hideHomeButton() {
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    public void hideTitle() {
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /** Shows the view in the bar in place of the title. */
    public void setCustomView(View view, ActionBar.LayoutParams params) {
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(view, params);
    }
}

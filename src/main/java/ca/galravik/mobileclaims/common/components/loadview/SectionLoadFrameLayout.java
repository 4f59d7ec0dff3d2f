/*
 * A LoadStateLayout that inflates its own loading, progress and failed containers, reads its
 * starting state and failed-panel options from XML attributes, and shows a retry button only for
 * an ordinary FAILED state. The constructor calls the overridable getInflateFile first, so a
 * subclass can swap the layout as long as it keeps the same view ids; every later lookup goes
 * through that inflated view. The container getters hand these views to LoadStateLayout.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import compat.ColorResolver;

import app.loaders.Loader;

import app.loading.LoadStateLayout;
import app.loading.LoadState;

import app.ralnero.drug.ViewClickListener;

import styleable.ArcFabStyleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import ca.galravik.mobileclaims.R;

/**
 * to change the displayed state, call setLoadState(LoadState)
 * <p>
 * when failed message need customize, call setLoadFailedMessage(int)
 */
public class SectionLoadFrameLayout extends LoadStateLayout {
    public static final int DEFAULT_STYLE_RES = 0;
    public final View inflatedView;
    public final View loadingContainer;
    public final View progressContainer;
    public final View failedContainer;
    public final TextView failedMessageView;
    public final TextView retryButton;
    /**
     * One Loader per layout, returned by getLoader.
     */
    public final Loader loader = new Loader();
    /**
     * Read once from the styled attributes; when false the failed panel stays hidden and
     * getLoadFailedContainer returns null.
     */
    public final boolean failedContainerEnabled;
    /** Told when the retry button is tapped; set by whoever shows a failed load here. */
    public app.loading.RetryListener retryListener;

    public SectionLoadFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE_RES);
    }

    /**
     * defStyleAttr is accepted here but not used below.
     */
    public SectionLoadFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // getInflateFile runs during construction, before any subclass field is assigned, so
        // overrides may rely only on getContext and this.
        inflatedView = getInflateFile();
        loadingContainer = inflatedView.findViewById(R.id.section_load_loading_container);
        progressContainer = inflatedView.findViewById(R.id.section_load_loading_progress_container);
        failedContainer = inflatedView.findViewById(R.id.section_load_loading_failed_container);

        failedMessageView = inflatedView.findViewById(R.id.section_load_loading_failed_message);
        // retryButton must be assigned before setLoadState runs below, since the override of
        // setLoadState changes its visibility.
        retryButton = inflatedView.findViewById(R.id.section_load_loading_retry_button);
        retryButton.setOnClickListener(new ViewClickListener(this, 11));
        TypedArray arr = this.getContext().obtainStyledAttributes(attrs, ArcFabStyleable.SECTION_LOAD_FRAME_LAYOUT);
        // Skipped in the layout editor and when no attributes exist; the state then stays as the
        // superclass left it.
        if (!isInEditMode() && attrs != null) {
            // Attribute index 1 holds a state code, defaulting to 1; the loop picks the LoadState
            // whose code equals it, or DISPLAYING_DATA if none does.
            int code = arr.getInt(1, 1);
            LoadState stateToDisplay = LoadState.DISPLAYING_DATA;
            for (LoadState state : LoadState.values()) {
                if (state.code == code) {
                    stateToDisplay = state;
                    break;
                }
            }
            setLoadState(stateToDisplay);
        }
        // Read outside the branch above and after setLoadState, so the panel is hidden even if a
        // failed state was just applied.
        failedContainerEnabled = arr.getBoolean(2, true);
        if (!failedContainerEnabled) {
            failedContainer.setVisibility(View.GONE);
        }
        // An optional drawable at index 0 replaces the failed panel's background.
        Drawable bg = arr.getDrawable(0);
        if (bg != null) {
            failedContainer.setBackground(bg);
        }
        // The TypedArray is recycled only after the last read from it.
        arr.recycle();
    }

    @Override
    public final Loader getLoader() {
        return loader;
    }

    @Override
    public View getLoadContainer() {
        return loadingContainer;
    }

    public View getInflateFile() {
        // Inflating with this as root returns this layout itself, so the view ids are searched
        // within it.
        return View.inflate(getContext(), 2131493211, this);
    }

    @Override
    public View getLoadFailedContainer() {
        return failedContainerEnabled ? failedContainer : null;
    }

    @Override
    public View getLoadProgressContainer() {
        return progressContainer;
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the current context.
     */
    public void setFailedViewBackground(@ColorRes int colorResId) {
        failedContainer.setBackgroundColor(ColorResolver.resolveColor(getContext(), colorResId));
    }

    @Override
    public final void setLoadState(LoadState loadState) {
        super.setLoadState(loadState);
        // FAILED shows retry and FAILED_EMPTY hides it; every other state leaves its visibility as
        // it was.
        if (loadState == LoadState.FAILED) {
            retryButton.setVisibility(VISIBLE);
        } else if (loadState == LoadState.FAILED_EMPTY) {
            retryButton.setVisibility(GONE);
        }
    }

    @Override
    public void setLoadFailedMessage(@StringRes int res) {
        failedMessageView.setText(res);
    }

    @Override
    public void setLoadFailedMessage(CharSequence message) {
        failedMessageView.setText(message);
    }

    @Override
    public final void showMessage(String msg) {
        // Prefixes msg with a fixed string resource; a null msg appends the text "null".
        msg = getContext().getResources().getString(2131755117) + msg;
        failedMessageView.setText(msg);
    }
}

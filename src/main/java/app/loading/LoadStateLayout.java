/*
 * Switches a frame layout between loading, showing data and failed views according to a LoadState.
 * Subclasses supply the containers and the failure message setters. The state is stored first,
 * then the subclass hook runs, and only after that are the failed and progress containers shown or
 * hidden. When inflation finishes, the stored state is applied again; it is DISPLAYING_DATA unless
 * it was set earlier.
 */
package app.loading;

import app.mvp.LoadView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

public abstract class LoadStateLayout extends FrameLayout implements LoadView {
  public LoadState loadState = LoadState.DISPLAYING_DATA;

  public LoadStateLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  @Override
  public void setLoadState(LoadState newState) {
    loadState = newState;
    View loadFailedContainer = getLoadFailedContainer();
    final int failedVisibility;
    final int progressVisibility;
    switch (newState) {
      case LOADING:
        // LOADING and both failed states raise the load container above its siblings, while
        // DISPLAYING_DATA leaves the stacking order untouched.
        getLoadContainer().bringToFront();
        failedVisibility = GONE;
        progressVisibility = VISIBLE;
        break;
      case DISPLAYING_DATA:
        failedVisibility = GONE;
        progressVisibility = GONE;
        break;
      case FAILED:
      case FAILED_EMPTY:
        getLoadContainer().bringToFront();
        failedVisibility = VISIBLE;
        progressVisibility = GONE;
        break;
      default:
        Objects.toString(newState);
        getLoadContainer().bringToFront();
        failedVisibility = VISIBLE;
        progressVisibility = GONE;
        break;
    }
    // The hook runs before any container visibility changes.
    onLoadStateChanged(newState);
    // The failed container may be absent and is skipped when null, but the progress container must
    // exist.
    if (loadFailedContainer != null) {
      loadFailedContainer.setVisibility(failedVisibility);
    }
    getLoadProgressContainer().setVisibility(progressVisibility);
  }

  public void onLoadStateChanged(LoadState loadState) {
  }

  public LoadState getLoadState() {
    return loadState;
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    setLoadState(loadState);
  }

  public abstract View getLoadContainer();

  public abstract View getLoadFailedContainer();

  public abstract View getLoadProgressContainer();

  @Override
  public abstract void setLoadFailedMessage(int stringRes);

  @Override
  public abstract void setLoadFailedMessage(CharSequence charSequence);
}

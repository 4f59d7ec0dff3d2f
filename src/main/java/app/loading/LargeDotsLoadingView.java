/*
 * Fixes the dot and orbit radius resources that DotsLoadingView resolves on each draw.
 */
package app.loading;

import android.content.Context;

public final class LargeDotsLoadingView extends DotsLoadingView {

  public LargeDotsLoadingView(Context context) {
    super(context);
  }

  @Override public int getCircleRadiusDimenRes() {
    return 2131165399;
  }

  @Override public int getLayoutRadiusDimenRes() {
    return 2131165404;
  }

}

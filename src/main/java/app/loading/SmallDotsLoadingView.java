package app.loading;

import android.content.Context;

/**
 * Supplies the dot and orbit radius resources that DotsLoadingView reads on every draw.
 */
public final class SmallDotsLoadingView extends DotsLoadingView {
  public SmallDotsLoadingView(Context context) {
    super(context);
  }

  @Override public int getCircleRadiusDimenRes() {
    return 2131165398;
  }

  @Override public int getLayoutRadiusDimenRes() {
    return 2131165403;
  }

}

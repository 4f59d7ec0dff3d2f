package appbar;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

import app.benefits3.CodeMapper;
import shape.ShapeBackgroundDrawable;

/** Animation listener for the AppBarLayout's elevation animation. */
public final class AppBarElevationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Both fields are typed Object and cast on every update; appBarLayout must be an AppBarLayout.
     */
    public final Object appBarLayout;
    public final Object shapeDrawable;

    public AppBarElevationListener(
              Object appBarLayout,
              ShapeBackgroundDrawable shapeDrawable) {
        this.appBarLayout = appBarLayout;
        this.shapeDrawable = shapeDrawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float, as from ValueAnimator.ofFloat. An int animator would
        // make this cast throw.
        float elevation = (float) animation.getAnimatedValue();

        // Apply the elevation to the shape drawable.
        ((ShapeBackgroundDrawable) shapeDrawable).setElevation(elevation);

        // Apply it to the layout's drawable too when that is a shape drawable.
        Drawable background = ((AppBarLayout) appBarLayout).y;
        if (background instanceof ShapeBackgroundDrawable) {
            ((ShapeBackgroundDrawable) background).setElevation(elevation);
        }

        // Any registered listener ends in a NullPointerException.
        Iterator iterator = ((AppBarLayout) appBarLayout).w.iterator();
        if (iterator.hasNext()) {
            CodeMapper.assertNullObject(iterator.next());
            throw new NullPointerException();
        }
    }
}

/*
 * Draws three filled dots evenly spaced on a circle around the canvas centre, each dot in its own
 * paint colour. Colours are resolved once in the constructor. Subclasses choose the dot radius and
 * the orbit radius as dimension resources, and these are read on every draw.
 */
package app.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.FrameLayout;

public abstract class DotsLoadingView extends FrameLayout {

  public final Paint primaryPaint;

  public final Paint secondaryPaint;

  public final Paint tertiaryPaint;

  public DotsLoadingView(Context context) {
    super(context);
    // The colours are fixed at construction, so later resource changes never reach these paints.
    primaryPaint = new Paint();
    primaryPaint.setColor(getResources().getColor(2131099726));
    primaryPaint.setStyle(Paint.Style.FILL);
    secondaryPaint = new Paint();
    secondaryPaint.setColor(getResources().getColor(2131099724));
    secondaryPaint.setStyle(Paint.Style.FILL);
    tertiaryPaint = new Paint();
    tertiaryPaint.setColor(getResources().getColor(2131099723));
    tertiaryPaint.setStyle(Paint.Style.FILL);
  }

  @Override public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float centerX = canvas.getWidth() / 2f;
    float centerY = canvas.getHeight() / 2f;
    float layoutRadius = getResources().getDimensionPixelSize(getLayoutRadiusDimenRes());
    float circleRadius = getResources().getDimensionPixelSize(getCircleRadiusDimenRes());
    // Angles are in degrees from the positive x axis, and y grows downward. With an orbit of 10
    // px, an angle of 120 gives cos -0.5 and sin about 0.866, which places the dot at (cx - 5, cy
    // + 8.66), below and to the left of the centre.
    float angle = 0;
    canvas.drawCircle(
        centerX + ((float) Math.cos(Math.toRadians(angle)) * layoutRadius),
        centerY + ((float) Math.sin(Math.toRadians(angle)) * layoutRadius), circleRadius,
        primaryPaint);
    angle = 120;
    canvas.drawCircle(
        centerX + ((float) Math.cos(Math.toRadians(angle)) * layoutRadius),
        centerY + ((float) Math.sin(Math.toRadians(angle)) * layoutRadius), circleRadius,
        tertiaryPaint);
    angle = 240;
    canvas.drawCircle(
        centerX + ((float) Math.cos(Math.toRadians(angle)) * layoutRadius),
        centerY + ((float) Math.sin(Math.toRadians(angle)) * layoutRadius), circleRadius,
        secondaryPaint);
  }

  public abstract int getCircleRadiusDimenRes();

  public abstract int getLayoutRadiusDimenRes();

}

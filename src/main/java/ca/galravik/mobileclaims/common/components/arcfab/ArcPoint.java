/*
 * Turns an animation fraction into a point on a circle of radius 300. The x value is shifted by
 * 300 and then scaled, while y is left unscaled.
 */
package ca.galravik.mobileclaims.common.components.arcfab;

import app.benefits3.CodeMapper;

public final class ArcPoint {
    public float xPosition;
    public float yPosition;


    public static ArcPoint pointOnArc(float startAngle, float endAngle, float interpolatedRatio, float scale) {
        double angle = CodeMapper.lerpScaled(endAngle, startAngle, interpolatedRatio, startAngle);
        double radius = 300.0F;
        // For example, an angle of 0 with scale 1 gives x 600 and y 0, and an angle of 180 gives x
        // 0.
        float xPosition = ((float) (Math.cos(Math.toRadians(angle)) * radius) + 300.0F) * scale;
        float yPosition = (float) (Math.sin(Math.toRadians(angle)) * radius);
        ArcPoint point = new ArcPoint();
        point.xPosition = xPosition;
        point.yPosition = yPosition;
        return point;
    }
}

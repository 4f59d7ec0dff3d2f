/*
 * Mutable scale value with an enabled flag, starting at 0 and off.
 */
package app.benefits3;

public final class FloatSetting {
    public float scale = 0;
    public boolean enabled = false;
}

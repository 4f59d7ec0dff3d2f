package ralnero;

/**
 * A form's submit control whose enabled state follows the form's validity.
 */
public interface ButtonBinder {
    void applyEnabled(boolean enabled);
}

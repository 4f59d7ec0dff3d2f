/*
 * Single hook a load uses to switch a control back on.
 */
package app.mvp;

public interface Enableable {
    void setEnabled(boolean enabled);
}

/*
 * Callback contract for reporting a selected index to a listener.
 */
package app.callback;

public interface IndexSelectListener {
    void onIndexSelected(int index);
}

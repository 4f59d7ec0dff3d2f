/*
 * Lists the lifecycle calls through which a screen drives its presenter's creation, attachment and
 * detachment.
 */
package app.presenter;

public interface PresenterLifecycle {
    void initialize();

    void attach();

    void reset();

    void onPause();

    void onResume();

    void onDestroy();
}

package app.base;

/**
 * Work a presenter wants done on its view; performOnView runs it at once while a view is attached,
 * else keeps it until the next attach.
 */
public interface ViewAction {
    void perform(MvpView view);
}

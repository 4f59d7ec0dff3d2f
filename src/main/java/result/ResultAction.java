package result;

/**
 * The pending request of a screen as its loading view sees it: hasResult once a request was
 * started, showProgress when that request wants the progress indicator.
 */
public final class ResultAction {
    public boolean hasResult;
    public boolean showProgress;

    public final void start(boolean showProgress) {
        this.hasResult = true;
        this.showProgress = showProgress;
    }
}

/*
 * Runnable posted with a delay that moves input focus to a RefreshablePresenter's date field; run
 * has the same effect for every weightIndex, so callers passing 0 or 1 get the same result.
 */
package cybedex;

public final class FocusRequestRunnable implements Runnable {
    public final RefreshablePresenter fragment;

    public final int weightIndex;

    public FocusRequestRunnable(final RefreshablePresenter fragment, final int weightIndex) {
        this.weightIndex = weightIndex;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (weightIndex) {
            case 0:
                fragment.dateField.requestFocus();
                return;
            default:
                fragment.dateField.requestFocus();
                return;
        }
    }
}

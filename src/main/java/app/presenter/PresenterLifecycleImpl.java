/*
 * Keeps one presenter for a view across pauses and recreation. reset first looks in the saved
 * states for a presenter stored under PRESENTER_ plus the current id. Only when none is found does
 * it create a new one and take a fresh id from a process-wide counter. A presenter that is reused
 * or already held has its queued view actions and listeners cleared, and its first-attach and
 * first-bind flags set again. attach and onResume attach the view, onPause detaches it, and
 * onDestroy detaches only when a presenter exists.
 */
package app.presenter;

import app.base.BasePresenter;
import app.base.MvpView;
import app.state.SavedStates;

import java.util.concurrent.atomic.AtomicInteger;

public final class PresenterLifecycleImpl implements PresenterLifecycle {
    public final SavedStates savedStates;
    public final MvpView presenterFactory;
    public BasePresenter presenter;
    /**
     * Shared by every instance, so ids are unique within the process and start at 1.
     */
    public static final AtomicInteger nextId = new AtomicInteger(1);
    public int presenterId;

    public PresenterLifecycleImpl(MvpView mvpView, SavedStates savedStates) {
        // -1 marks that no id has been assigned yet, so the first reset looks up PRESENTER_-1
        // before taking a real id.
        this.presenterId = -1;
        this.presenterFactory = mvpView;
        this.savedStates = savedStates;
    }

    public final void initialize() {
        this.presenterFactory.initialize();
    }

    /**
     * reset must run before attach, onPause and onResume, because those three dereference
     * presenter without a null check.
     */
    public final void attach() {
        this.presenter.attachView(this.presenterFactory);
    }

    public final void reset() {
        if (this.presenter == null) {
            if (this.savedStates != null) {
                this.presenter = (BasePresenter) this.savedStates.presenters.get("PRESENTER_" +
                                                                                         this.presenterId);
            }
            if (this.presenter == null) {
                this.presenterId = nextId.getAndIncrement();
                this.presenter = this.presenterFactory.createPresenter();
                return;
            }
            this.presenter.viewActionQueue.clear();
            this.presenter.listenerQueue.clear();
            this.presenter.firstAttach = true;
            this.presenter.firstBind = true;
            return;
        }
        // A presenter that is already held gets the same clearing as one restored from the saved
        // states.
        this.presenter.viewActionQueue.clear();
        this.presenter.listenerQueue.clear();
        this.presenter.firstAttach = true;
        this.presenter.firstBind = true;
    }

    public final void onPause() {
        this.presenter.detachView();
    }

    public final void onResume() {
        this.presenter.attachView(this.presenterFactory);
    }

    public final void onDestroy() {
        if (this.presenter != null) {
            this.presenter.detachView();
        }
    }
}

package app.base;

import app.events.EventPoster;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's presenters. Views come and go with the screen's lifecycle, so work meant for
 * the view is queued while none is attached and run on the next attach.
 */
public abstract class BasePresenter {

    /** The attached view, or null between detachView and the next attachView. */
    public MvpView view;

    /** Actions that reached the presenter with no view attached; run once, on the next attach. */
    public final List<ViewAction> viewActionQueue = new ArrayList<>();

    /** Listeners that reached the presenter with no view attached; called once, on the next attach. */
    public final List<ViewAttachListener> listenerQueue = new ArrayList<>();

    /** True until the first attach since the presenter was made or reset. */
    public boolean firstAttach = true;

    /** True until a view has bound once; a later attach means the view was recreated. */
    public boolean firstBind = true;

    /** The app's event bus, handed in by whoever builds an event-driven presenter. */
    public EventPoster eventBusManager;

    /** The bus this presenter posts to and clears sticky events on; it must have been handed in. */
    public final EventPoster requireEventBus() {
        if (eventBusManager == null) {
            throw new IllegalStateException("No event bus was given to " + getClass().getName());
        }
        return eventBusManager;
    }

    public MvpView getView() {
        return view;
    }

    public final boolean isViewAttached() {
        return view != null;
    }

    public void attachView(MvpView mvpView) {
        boolean first = firstAttach;
        boolean recreated = !firstBind;
        firstAttach = false;
        firstBind = false;
        attachView(mvpView, first, recreated);
    }

    /**
     * Keeps the view, lets the subclass react, then runs once what waited for it.
     */
    public void attachView(MvpView mvpView, boolean first, boolean recreated) {
        this.view = mvpView;
        registerForEvents();
        onViewAttached(mvpView, first, recreated);
        List<ViewAction> pending = new ArrayList<>(viewActionQueue);
        viewActionQueue.clear();
        for (ViewAction action : pending) {
            if (view == null) {
                // The view went away during an action; the rest wait for the next attach.
                viewActionQueue.add(action);
            } else {
                action.perform(view);
            }
        }
        List<ViewAttachListener> waiting = new ArrayList<>(listenerQueue);
        listenerQueue.clear();
        for (ViewAttachListener listener : waiting) {
            if (view == null) {
                listenerQueue.add(listener);
            } else {
                listener.onAttached(view, first, recreated);
            }
        }
    }

    /** Hook for subclasses, run on every attach before queued work. */
    public void onViewAttached(MvpView mvpView, boolean firstAttach, boolean recreated) {
    }

    public void detachView() {
        this.view = null;
        if (eventBusManager != null && eventBusManager.eventBus.isRegistered(this)) {
            eventBusManager.eventBus.unregister(this);
        }
    }

    /**
     * A presenter given the event bus receives its events (its @Subscribe methods) while a view is
     * attached; sticky events waiting on the bus arrive at once. A presenter without such methods
     * is not registered.
     */
    void registerForEvents() {
        if (eventBusManager == null || eventBusManager.eventBus.isRegistered(this)) {
            return;
        }
        try {
            eventBusManager.eventBus.register(this);
        } catch (org.greenrobot.eventbus.EventBusException noSubscriberMethods) {
            // Nothing on this presenter listens to the bus.
        }
    }

    /** Runs the action on the view now, or on the next attach if no view is attached. */
    /** The same as performOnView, under the name the login presenter calls (core1). */
    public void sendToView(ViewAction action) {
        performOnView(action);
    }

    public void performOnView(ViewAction action) {
        if (view != null) {
            action.perform(view);
        } else {
            viewActionQueue.add(action);
        }
    }

    /** Calls the listener now (as a later, non-recreated attach) or on the next attach. */
    public void dispatchListener(ViewAttachListener listener) {
        if (view != null) {
            listener.onAttached(view, false, false);
        } else {
            listenerQueue.add(listener);
        }
    }

    public void runAction(ViewAction action) {
        performOnView(action);
    }

    public void runAction(ViewAttachListener listener) {
        dispatchListener(listener);
    }

    public void postToView(ViewAction action) {
        performOnView(action);
    }

    public void postToView(ViewAttachListener listener) {
        dispatchListener(listener);
    }

    public void dispatchAction(ViewAction action) {
        performOnView(action);
    }

    public void dispatchAction(ViewAttachListener listener) {
        dispatchListener(listener);
    }

    public void runViewAction(ViewAction action) {
        performOnView(action);
    }

    public void runViewAction(ViewAttachListener listener) {
        dispatchListener(listener);
    }

    public void execute(ViewAttachListener listener) {
        dispatchListener(listener);
    }

    public void runOnView(ViewAction action) {
        performOnView(action);
    }

    public void runOnView(ViewAttachListener listener) {
        dispatchListener(listener);
    }

    public void dispatch(ViewAction action) {
        performOnView(action);
    }

    public void dispatch(ViewAttachListener listener) {
        dispatchListener(listener);
    }

    public void ifViewAttached(ViewAction action) {
        performOnView(action);
    }

    public void ifViewAttached(ViewAttachListener listener) {
        dispatchListener(listener);
    }

    // The same two dispatchers under the further names the screens use.
    public void runTask(ViewAttachListener listener) {
        dispatchListener(listener);
    }

    public void post(ViewAttachListener listener) {
        dispatchListener(listener);
    }

    public void handleAction(ViewAction action) {
        performOnView(action);
    }

    /** The attached view, or null between detach and the next attach (same as getView()). */
    public MvpView getAttachedView() {
        return view;
    }
}

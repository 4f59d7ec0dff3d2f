/*
 * Plays two roles for one LoadPresenter in a reactive chain. As a Consumer it takes a Subscription
 * and queues a ViewUpdater through the presenter's dispatchListener. As a Transform it ignores the
 * incoming observable and returns a buffered stream. That stream is built on a PresenterCall for
 * the same LoadPresenter.
 */
package app.mvp;

import app.actions.ViewUpdater;

import app.base.BasePresenter;

import app.calls.PresenterCall;

import app.rx.Observable;

import app.rx.disposables.Subscription;

import app.rx.functions.Consumer;

import app.rx.functions.Transform;

import app.rx.observable.BufferedObservable;

import app.rx.observable.ResultSource;

import app.rx.sources.PresenterSource;

import app.rx.util.AppSchedulers;

import app.ui.events.LoadPresenter;

public final class ResponseMapper implements Transform, Consumer {

    public final LoadPresenter loadPresenter;

    public ResponseMapper(LoadPresenter loadPresenter) {
        this.loadPresenter = loadPresenter;
    }

    @Override // app.rx.functions.Consumer
    public final void accept(Object obj) {
        // The view change is not made here but queued, so it runs when the presenter's listener
        // mechanism delivers it.
        Subscription subscription = (Subscription) obj;
        LoadPresenter loadPresenter = this.loadPresenter;
        ((BasePresenter) loadPresenter.presenter).dispatchListener(new ViewUpdater(loadPresenter, 10));
    }

    @Override // app.rx.functions.Transform
    public final Object apply(Object obj) {
        Observable observable = (Observable) obj;
        LoadPresenter loadPresenter = this.loadPresenter;
        int bufferSize = Observable.BUFFER_SIZE;
        // Call, presenter source and result source are chained, each built with 1. The returned
        // stream therefore draws from the LoadPresenter rather than from the observable passed in.
        PresenterCall presenterCall = new PresenterCall(loadPresenter, 1);
        PresenterSource presenterSource = new PresenterSource(presenterCall, 1);
        ResultSource resultSource = new ResultSource(presenterSource, 1);
        // The buffer size is checked to be positive before the buffered observable is created.
        AppSchedulers.verifyPositive(bufferSize, "bufferSize");
        return new BufferedObservable(resultSource, bufferSize);
    }
}

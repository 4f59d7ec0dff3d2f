/*
 * Loads the weekly indemnity list for the date range held in the presenter component's options
 * once a view is attached with viewRecreated set. It posts the start and end dates to the
 * fragment's toolbar, then requests indemnities for the same range, maps failures through an error
 * handler, and delivers the result to the view through a ResultHandler.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import operators.ObservableMapOperator;

import observers.ObserverAdapter;

import app.handlers.ErrorHandler;

import app.base.MvpView;

import app.mvp.BaseMvpActivity;

import app.network2.ApiRequestFactory;

import app.result.ResultHandler;

import components.PresenterComponent;

import app.support.delegate.PresenterDependencies;

import org.joda.time.LocalDate;

import reactive.CallResult;

public final class WeeklyIndemnityPresenter extends BaseMvpActivity {
    public static final int INITIAL_INDEX = 0;

    public final PresenterComponent component;

    public WeeklyIndemnityPresenter(PresenterComponent component) {
        this.component = component;
    }

    @Override public final void onViewAttached(MvpView view, boolean viewRecreated, boolean fromOnCreate) {
        WeeklyIndemnityView indemnityView = (WeeklyIndemnityView) view;

        // Nothing happens when viewRecreated is false, so an attach without recreation issues no
        // new request.
        if (viewRecreated) {
            PresenterDependencies pData = component.dependencies().options;
            LocalDate startDate = (LocalDate) pData.first;
            LocalDate endDate = (LocalDate) pData.second;

            // The cast requires the attached view to be a WeeklyIndemnityFragment; any other
            // WeeklyIndemnityView would throw ClassCastException.
            WeeklyIndemnityFragment fragment = (WeeklyIndemnityFragment) indemnityView;
            fragment.getToolbar().post(new androidx.emoji2.text.l_2(fragment, startDate, endDate, 3));

            PresenterDependencies requestData = component.dependencies().options;
            LocalDate fromDate = (LocalDate) requestData.first;
            LocalDate toDate = (LocalDate) requestData.second;

            ApiRequestFactory apiFactory = (ApiRequestFactory) component.apiFactory;
            // Only the date range is passed, and the five remaining query arguments are null.
            CallResult request = apiFactory.toCallResult(apiFactory.api.getWeeklyIndemnities(fromDate, toDate, null, null, null, null, null));
            CallResult stream = observeWith(new ObservableMapOperator(request, new ErrorHandler(21), 1));
            stream.subscribe(new ObserverAdapter(new ResultHandler(13, this, indemnityView)));
        }
    }
}

/*
 * Search screen for procedures, with a presenter that wraps the app component's claim repository.
 * Typing and submitting both build a ProcedureSearchTask for the current text and run it through
 * the presenter's performOnView. The only difference between the two is the last argument: 0 for a
 * text change and 1 for a submit.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.searchprocedure.view;

import app.base.BasePresenter;

import search.AbstractSearchActivity;

import android.os.Bundle;

import ca.galravik.mobileclaims.R;

import procedure.ProcedureSearchPresenter;
import procedure.ProcedureSearchTask;

import procedure.search.view.LoadingView;

import di.AppComponent;
import core.AppContext;

public class ProcedureSearchActivity extends AbstractSearchActivity implements LoadingView {

    @Override
    public final int getTitleRes() {
        return 2131755387;
    }

    @Override
    public final BasePresenter createPresenter() {
        ProcedureSearchPresenter procedureSearchPresenter = new ProcedureSearchPresenter(
            ((AppComponent) AppContext.getComponent()).claimRepository()
        );

        return procedureSearchPresenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingStateView.setFailedViewBackground(R.color.coral);
    }

    @Override
    public final int getSearchMode() {
        return 2;
    }

    @Override
    public final void onSearchTextChanged(String text) {
        // The cast assumes the holder keeps the presenter that createPresenter returned.
        ProcedureSearchPresenter procedureSearchPresenter = (ProcedureSearchPresenter) presenterHolder.presenter;

        procedureSearchPresenter.performOnView(new ProcedureSearchTask(procedureSearchPresenter, text, 0));
    }

    @Override
    public final void onSearchSubmitted(String text) {
        ProcedureSearchPresenter procedureSearchPresenter = (ProcedureSearchPresenter) presenterHolder.presenter;

        // Same path as onSearchTextChanged, with 1 marking a submission.
        procedureSearchPresenter.performOnView(new ProcedureSearchTask(procedureSearchPresenter, text, 1));
    }
}

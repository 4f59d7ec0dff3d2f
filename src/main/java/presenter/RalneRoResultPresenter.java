package presenter;

import app.base.BasePresenter;
import app.base.MvpView;
import app.network2.BaseApiResult;

import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.CompletionStage;
import ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view.RalneRoResultActivity;

import interactor.ClaimSubmissionInteractor;

import reactive.CallScheduler;

import util.rx.AppSchedulers;

/**
 * Presenter of the claim result screen: it sends the claim once the screen is first shown. A sent
 * claim marks the screen's service stage met (the completed state shows once its delay has passed
 * too); a failure hands the error to the screen.
 */
public final class RalneRoResultPresenter extends BasePresenter {
    /** Where the result is delivered (the main thread). */
    public final CallScheduler mainScheduler;
    public final ClaimSubmissionInteractor interactor;

    public RalneRoResultPresenter(CallScheduler mainScheduler, ClaimSubmissionInteractor interactor) {
        this.mainScheduler = mainScheduler;
        this.interactor = interactor;
    }

    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        if (firstAttach && !recreated) {
            interactor.submit().observeOn(mainScheduler).subscribe(value -> onSubmitted((BaseApiResult) value), AppSchedulers.noOpHandler);
        }
    }

    final void onSubmitted(BaseApiResult result) {
        performOnView(view -> {
            RalneRoResultActivity activity = (RalneRoResultActivity) view;
            if (result.success) {
                activity.eventDispatcher.markRequirementMet(CompletionStage.SERVICE_COMPLETE.name());
            } else {
                activity.handleError(result.error);
            }
        });
    }
}

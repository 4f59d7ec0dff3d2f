/*
 * Loads drug benefit summaries each time the view is attached, whatever the restarting flag, and
 * again on every BenefitRefreshEvent. Both paths subscribe CallbackRouter mode 11 for results and
 * the shared no-op handler for errors.
 */
package benefit.page;

import app.base.BasePresenter;
import app.base.MvpView;

import app.benefits3.BenefitType;

import app.callback.CallbackRouter;

import app.claimants.ClaimantRepository;

import app.events.EventPoster;

import app.refresh.BenefitRefreshEvent;

import util.rx.AppSchedulers;

import org.greenrobot.eventbus.Subscribe;

public final class DrugBenefitPresenter extends BasePresenter {

    public static final int DEFAULT_MODE = 0;
    public final ClaimantRepository repository;

    public DrugBenefitPresenter(
            ClaimantRepository repository,
            EventPoster eventPoster) {
        this.repository = repository;
        this.eventBusManager = eventPoster;
    }

    @Override
    public final void onViewAttached(MvpView mvpView, boolean restarting, boolean retained) {
        repository.getBenefitSummaries(BenefitType.DRUG)
                .subscribe(new CallbackRouter(this, 11), AppSchedulers.noOpHandler);
    }

    /**
     * Repeats the attach request unchanged, so a refresh reloads the same drug summaries.
     */
    @Subscribe
    public void onEvent(BenefitRefreshEvent e) {
        repository.getBenefitSummaries(BenefitType.DRUG)
                .subscribe(new CallbackRouter(this, 11), AppSchedulers.noOpHandler);
    }
}

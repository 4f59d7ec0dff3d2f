/*
 * Drives a benefit page for one benefit type. On attach with restarting set it loads the
 * claimant's benefit summaries through BenefitPageFunctions mode 1 and delivers them to mode 2. It
 * then puts the current claimant's name on the action button and hides the button when there is
 * only one claimant. A BenefitRefreshEvent repeats the load and updates the button text through a
 * mode 0 view action.
 */
package benefit.page;


import android.app.Application;
import android.content.Context;
import android.view.View;

import app.base.MvpView;

import app.benefits3.BenefitType;

import app.claimants.ClaimantRepository;

import app.events.EventPoster;

import app.mvp.BaseMvpActivity;

import app.refresh.BenefitRefreshEvent;

import util.StringUtils;

import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;

import com.dalrirex.health.api.swagger.models.Claimant;

import org.greenrobot.eventbus.Subscribe;

import reactive.CallResult;

public final class MyBenefitPagePresenter extends BaseMvpActivity {

    public static final int DEFAULT_MODE = 0;
    public final Context context;
    public final ClaimantRepository claimantRepository;
    /**
     * Passed to each summaries request and read by BenefitPageFunctions when loading procedures
     * and deciding whether to build a procedure section.
     */
    public final BenefitType benefitType;

    public MyBenefitPagePresenter(
            Application context,
            ClaimantRepository claimantRepository,
            EventPoster eventPoster,
            BenefitType benefitType) {
        this.context = context;
        this.claimantRepository = claimantRepository;
        this.benefitType = benefitType;
        this.eventBusManager = eventPoster;
    }

    @Override
    public final void onViewAttached(MvpView mvpView, boolean restarting, boolean retained) {
        if (restarting) {
            CallResult benefitSummaries = claimantRepository.getBenefitSummaries(benefitType);
            final CallResult observe = observeWith(
                    benefitSummaries.map(new BenefitPageFunctions(this, 1))
            );
            observe.subscribe(new BenefitPageFunctions(this, 2));

            Claimant currentClaimant = claimantRepository.currentClaimant();
            String name = formatClaimantName(currentClaimant);

            MyBenefitPageFragment f = (MyBenefitPageFragment) mvpView;
            f.actionButton.setText(name);

            // The button is only hidden here, never made visible again, so it stays hidden while
            // exactly one claimant exists.
            if (claimantRepository.getClaimants().size() == 1) {
                f.actionButton.setVisibility(View.GONE);
            }
        }
    }

    public final String formatClaimantName(Claimant claimant) {
        String firstName = claimant.getFirstName();
        // The last name is appended only when it has text; an empty last name leaves just the
        // first name with no trailing space.
        return StringUtils.hasText(claimant.getLastName()) ? firstName + " " + claimant.getLastName()
                : firstName;
    }

    @Subscribe
    public void onEvent(BenefitRefreshEvent e) {
        CallResult benefitSummaries = claimantRepository.getBenefitSummaries(benefitType);
        final CallResult observe = observeWith(
                benefitSummaries.map(new BenefitPageFunctions(this, 1))
        );
        observe.subscribe(new BenefitPageFunctions(this, 2));

        // Here the name is set through a view action rather than through the fragment reference
        // that onViewAttached casts directly.
        performOnView(new BenefitPageFunctions(this, 0));
    }
}

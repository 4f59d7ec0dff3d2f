/*
 * Hosts the main dashboard: a bottom navigation bar that swaps fragments in one frame, and an arc
 * floating action button whose animation sets are built in onCreate from the roster's carrier
 * configuration. onCreate and onResume both send the user to login when the app component has no
 * roster. Results from claim screens with request codes 99, 100 and 101 decide whether to restart
 * a claim, show the claimant choice again or dismiss the arc button, depending on how many
 * claimants the roster has. A back press first tries to dismiss the arc button.
 */
package ca.galravik.mobileclaims.main.view;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.benefits3.BenefitType;
import app.benefits3.CarrierBenefitConfig;

import app.claims.ClaimTypeFragment;

import app.parcel.ParcelWrapper;

import mode.ModeProvider;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.view.RalneRoPrescreenActivity;
import ca.galravik.mobileclaims.common.components.FirstTimeOverlayView;
import ca.galravik.mobileclaims.common.components.arcfab.ArcFabView;
import ca.galravik.mobileclaims.common.components.arcfab.ArcFabAnimator;
import ca.galravik.mobileclaims.common.components.arcfab.ArcFabState;
import ca.galravik.mobileclaims.common.components.bottomnav.BottomNavView;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.DependantsDialogFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitFragment;
import profile.ProfileFragment;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import com.dalrirex.health.api.swagger.models.Claimant;

import dashboard.listeners.AnnouncementsPresenter;
import dashboard.listeners.CursorMapper;

import app.callback.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.base.AbstractPartial;

import flow.ClaimFlowListener;
import screen.MainView;
import navigation.RedirectTarget;

import ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo;

import navigation.BottomNavItemType;

import app.persistence.DialogListener;

import core.AppContext;

import di.AppComponent;

import app.claims.ClaimsDataHolder;

import app.network2.ClaimsApi;

import presenter.MainPresenter;


public class MainActivity extends NotificationBaseActivity implements MainView {
    public static final int DEFAULT_TARGET = 0;

    //region fab properties
    public ArcFabView arcFab;
    public BottomNavView bottomNav;
    public FirstTimeOverlayView firstTimeOverlay;
    //endregion

    public Claimant claimant;
    public BenefitType benefitType;
    public DashboardFragment homeFragment;

    @Override
    public final BasePresenter createPresenter() {
        // The presenter gets the claims data holder and a DialogListener built from the claims API
        // and the configuration repository, all taken from the app component's providers.
        final AppComponent appComponent = (AppComponent) AppContext.getComponent();
        final MainPresenter presenter = new MainPresenter(
                (ClaimsDataHolder) appComponent.claimsDataHolderProvider.get(),
                new DialogListener((ClaimsApi) appComponent.claimsApiProvider.get(),
                        appComponent.getConfigurationRepository()));
        return presenter;
    }

    //region dashboard methods
    public static Intent createIntent(Context context, ModeProvider modeProvider) {
        final Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings an existing instance forward and delivers this
        // intent to onNewIntent instead of creating a new activity. The mode provider is wrapped
        // so it can travel as a parcelable extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("INTENT_KEY_REDIRECT_TARGET_PARAM", RedirectTarget.CLAIM_HISTORY);
        intent.putExtra("INTENT_KEY_ARG_DATA", ParcelWrapper.wrap(modeProvider));
        return intent;
    }

    @Override
    public final void initViews() {
        // onCreate dereferences arcFab and bottomNav right after setContentView, so these lookups
        // must already have run by then.
        arcFab = findViewById(R.id.arc_fab);
        bottomNav = findViewById(R.id.bottom_nav);
        firstTimeOverlay = findViewById(R.id.first_time_overlay);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 99 is the prescreen result, the same code this activity uses below when it
            // starts RalneRoPrescreenActivity. A result without data is ignored.
            case 99:
                if (data != null) {
                    if (data.getBooleanExtra("INTENT_KEY_CLAIM_SUBMISSION_PRESCREEN_NEXT", false)) {
                        if (data.getBooleanExtra("INTENT_KEY_IS_CLAIM_THIS_AGAIN", false)) {
                            //Claim this again
                            this.homeFragment.startRalneRo(
                                    ((AnnouncementsPresenter) this.homeFragment.currentPresenter()).recentProvider,
                                    ((AnnouncementsPresenter) this.homeFragment.currentPresenter()).selectedClaimant);
                        } else {
                            // A new claim uses the benefit type and claimant stored on this
                            // activity together with the roster's carrier config. The resulting
                            // CursorMapper is run on the presenter's view.
                            MainPresenter presenter = (MainPresenter) this.presenterHolder.presenter;
                            BenefitType selectedBenefitType = this.benefitType;
                            Claimant selectedClaimant = this.claimant;
                            CarrierBenefitConfig benefitConfig = presenter.claimsData.getRoster().carrierConfig;
                            presenter.runOnView(new CursorMapper(benefitConfig, selectedBenefitType,
                                    selectedClaimant, 2));
                        }
                    } else {
                        // This branch means the user left the prescreen without choosing next. If
                        // the previous flag is also false, nothing happens.
                        boolean onBackPressClicked = data.getBooleanExtra("INTENT_KEY_CLAIM_SUBMISSION_PRESCREEN_PREVIOUS", false);
                        boolean isClaimThisAgain = data.getBooleanExtra("INTENT_KEY_IS_CLAIM_THIS_AGAIN", false);
                        if (onBackPressClicked) {
                            int numOfClaimants = ((AppComponent) AppContext.getComponent()).claimsData()
                                    .getRoster().allClaimants().size();
                            if (isClaimThisAgain) {
                                // For a repeated claim, a roster of three claimants rebuilds the
                                // dependants dialog, while a roster of one does nothing. The
                                // dialog lists only claimants eligible for the recent provider's
                                // benefit type.
                                if (numOfClaimants > 1) {
                                    //Show claimants again
                                    DashboardFragment home = this.homeFragment;
                                    AnnouncementsPresenter homePresenter = (AnnouncementsPresenter) home.currentPresenter();
                                    Integer claimBenefitType = homePresenter.recentProvider.getBenefitType();
                                    ArrayList dependants = AnnouncementsPresenter.namesOf(
                                            homePresenter.claimantHolder.getClaimants(claimBenefitType));
                                    AnnouncementsPresenter selectionPresenter = (AnnouncementsPresenter) home.currentPresenter();
                                    DependantsDialogFragment fragment = DependantsDialogFragment.newInstance(
                                            home.getContext().getString(2131755016), dependants);
                                    // The lambda captures selectionPresenter when the dialog is
                                    // built, so the choice goes to that presenter and on to
                                    // onDependantSelected.
                                    fragment.listener = selected -> selectionPresenter.onDependantSelected(selected);
                                    fragment.show(home.getActivity().getSupportFragmentManager(), "");
                                }
                            } else {
                                //We want to close the fab if it has only one claimant on the card,
                                // but we want to show all claimants again if there are more than one
                                if (numOfClaimants == 1) {
                                    this.dismissArcFab();
                                } else {
                                    //Show claimants again if there are more than one
                                    this.arcFab.transitionTo(ArcFabState.DISPLAYING_CLAIMANT);
                                }
                            }
                        }
                    }
                }
                break;

            // Code 100 is a return from provider search. If the presenter says the prescreen
            // applies to the current benefit type, the prescreen reopens with code 99, so its
            // result lands in the case above. Otherwise a single-claimant roster dismisses the
            // fab. Results without the previous flag are ignored.
            case 100:
                if (data != null) {
                    final boolean onBackPressClicked = data.getBooleanExtra("INTENT_KEY_SEARCH_PROVIDER_PREVIOUS", false);
                    if (onBackPressClicked) {
                        if (((MainPresenter) this.presenterHolder.presenter).shouldShowPrescreen(this.benefitType)) {
                            BenefitType benefit = this.benefitType;
                            Intent intent = new Intent(this, RalneRoPrescreenActivity.class);
                            intent.putExtra("INTENT_KEY_CLAIMTYPE", benefit.value);
                            // The prescreen reopens as a fresh claim, not as a repeated one.
                            intent.putExtra("INTENT_KEY_IS_CLAIM_THIS_AGAIN", false);
                            this.startActivityForResult(intent, 99);
                        } else {
                            final int numOfClaimants = ((AppComponent) AppContext.getComponent()).claimsData()
                                    .getRoster().allClaimants().size();
                            if (numOfClaimants == 1) {
                                this.dismissArcFab();
                            }
                        }
                    }
                }
                break;

            case 101:
                // Code 101 dismisses the fab for any result with data when the roster has exactly
                // one claimant. With two or more claimants the fab stays as it is. Request codes
                // other than these three fall through the switch with no effect.
                if (data != null && ((AppComponent) AppContext.getComponent()).claimsData()
                        .getRoster().allClaimants().size() == 1) {
                    dismissArcFab();
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // The presenter's view is cast back to MainActivity. When that view is attached and
        // dismissArcFab reports a transition, the back press is consumed. Otherwise, including
        // when the view is null, normal back handling runs.
        MainView mainView = (MainView) ((MainPresenter) this.presenterHolder.presenter).getView();
        if (mainView != null) {
            if (((MainActivity) mainView).dismissArcFab()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public final boolean dismissArcFab() {
        // When the fab is not yet dismissed, this returns whatever transitionTo reports. When it
        // is already dismissed, it returns false, so onBackPressed consumes the press only when a
        // dismiss transition was attempted.
        if (arcFab.getState() != ArcFabState.DISMISSED) {
            return arcFab.transitionTo(ArcFabState.DISMISSED);
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        final AppComponent appComponent = (AppComponent) AppContext.getComponent();
        // Without a roster the user goes to login and setup stops here, so none of the fab or
        // navigation wiring runs. onResume repeats this check.
        if (appComponent.claimsData().getRoster() == null) {
            final Intent intent = LoginActivity.newIntent(MainActivity.this);
            this.startActivity(intent);
            return;
        }

        setTitle("");

        arcFab.setFragmentManager(getSupportFragmentManager());
        ArcFabView view = arcFab;
        List claimants = appComponent.claimsData().getRoster().allClaimants();
        CarrierBenefitConfig benefitConfig = appComponent.claimsData().getRoster().carrierConfig;
        Boolean wellnessViewable = benefitConfig.configuration.isWellnessViewable();
        // A missing flag counts as viewable
        boolean showWellness = wellnessViewable == null || wellnessViewable;
        // The fab view gets the full claimant list and the carrier config as its claim rules.
        view.claimants = claimants;
        view.claimRules = benefitConfig;
        // Without wellness, the fourth action and its label are hidden and the animator runs in
        // non-extended mode.
        if (!showWellness) {
            view.wellnessOption.setVisibility(View.GONE);
            view.wellnessLabel.setVisibility(View.GONE);
        }
        ArcFabAnimator animator = view.animations;
        animator.extended = showWellness;
        // The arc offsets and scale are static fields, so these values apply to every
        // ArcFabAnimator. With wellness the arcs sit at 225, 210 and 195 with a third-arc scale of
        // 2.2. Without wellness they sit at 220, 199 and 180 with a scale of 1.0.
        if (showWellness) {
            ArcFabAnimator.firstArcOffset = 225.0F;
            ArcFabAnimator.secondArcOffset = 210.0F;
            ArcFabAnimator.thirdArcOffset = 195.0F;
            ArcFabAnimator.thirdArcScale = 2.2F;
        } else {
            ArcFabAnimator.firstArcOffset = 220.0F;
            ArcFabAnimator.secondArcOffset = 199.0F;
            ArcFabAnimator.thirdArcOffset = 180.0F;
            ArcFabAnimator.thirdArcScale = 1.0F;
        }
        // revealAnimation fades the primary icon, swaps the icon, and scales and slides the arcs
        // all at once. It then fades the dim bottom view after them.
        AnimatorSet showClaimantsParts = new AnimatorSet();
        AnimatorSet showClaimants = new AnimatorSet();
        View fab = animator.primaryIcon;
        showClaimantsParts.playTogether(ArcFabAnimator.fadeAnimator(fab, false), animator.iconAnimation(false),
                animator.scaleArcAnimation(true, true), animator.arcSlideAnimation(true));
        View dim = animator.bottomView;
        showClaimants.playSequentially(showClaimantsParts, ArcFabAnimator.fadeAnimator(dim, false));
        animator.revealAnimation = showClaimants;
        // hideAnimation plays every part together. Zero-duration fades make the options vanish at
        // once, and the fourth action is included only when wellness is shown, matching which
        // options are visible.
        AnimatorSet hide = new AnimatorSet();
        boolean wellness = animator.extended;
        View wellnessOption = animator.fourthAction;
        View firstOption = animator.firstAction;
        View secondOption = animator.secondAction;
        View thirdOption = animator.thirdAction;
        TextView label = animator.labelView;
        if (wellness) {
            hide.playTogether(ArcFabAnimator.fadeAnimator(fab, false), ArcFabAnimator.fadeAnimator(label, false),
                    animator.iconAnimation(false), animator.buildSetupAnimation(),
                    ArcFabAnimator.fadeAnimator(firstOption, false).setDuration(0L),
                    ArcFabAnimator.fadeAnimator(secondOption, false).setDuration(0L),
                    ArcFabAnimator.fadeAnimator(thirdOption, false).setDuration(0L),
                    ArcFabAnimator.fadeAnimator(wellnessOption, false).setDuration(0L));
        } else {
            hide.playTogether(ArcFabAnimator.fadeAnimator(fab, false), ArcFabAnimator.fadeAnimator(label, false),
                    animator.iconAnimation(false), animator.buildSetupAnimation(),
                    ArcFabAnimator.fadeAnimator(firstOption, false).setDuration(0L),
                    ArcFabAnimator.fadeAnimator(secondOption, false).setDuration(0L),
                    ArcFabAnimator.fadeAnimator(thirdOption, false).setDuration(0L));
        }
        animator.hideAnimation = hide;
        // closeAnimation scales and slides the arcs while fading the label in, then fades the dim
        // view.
        AnimatorSet restoreParts = new AnimatorSet();
        AnimatorSet restore = new AnimatorSet();
        restoreParts.playTogether(animator.scaleArcAnimation(true, true), animator.arcSlideAnimation(true),
                ArcFabAnimator.fadeAnimator(label, true));
        restore.playSequentially(restoreParts, ArcFabAnimator.fadeAnimator(dim, false));
        animator.closeAnimation = restore;
        // collapseAnimation runs the arc scale and then the button fade in order, alongside the
        // expand, slide and label fade.
        AnimatorSet actionsSequence = new AnimatorSet();
        actionsSequence.playSequentially(animator.scaleArcAnimation(true, false), animator.buttonFadeAnimation(true));
        AnimatorSet showActions = new AnimatorSet();
        showActions.playTogether(actionsSequence, animator.buildExpandAnimation(), animator.arcSlideAnimation(true),
                ArcFabAnimator.fadeAnimator(label, true));
        animator.collapseAnimation = showActions;
        // expandAnimation uses the same zero-duration option fades as hideAnimation, but it fades
        // the dim view in where hideAnimation fades the primary icon.
        AnimatorSet reset = new AnimatorSet();
        if (animator.extended) {
            reset.playTogether(ArcFabAnimator.fadeAnimator(dim, true), ArcFabAnimator.fadeAnimator(label, false),
                    animator.iconAnimation(false), animator.buildSetupAnimation(),
                    ArcFabAnimator.fadeAnimator(firstOption, false).setDuration(0L),
                    ArcFabAnimator.fadeAnimator(secondOption, false).setDuration(0L),
                    ArcFabAnimator.fadeAnimator(thirdOption, false).setDuration(0L),
                    ArcFabAnimator.fadeAnimator(wellnessOption, false).setDuration(0L));
        } else {
            reset.playTogether(ArcFabAnimator.fadeAnimator(dim, true), ArcFabAnimator.fadeAnimator(label, false),
                    animator.iconAnimation(false), animator.buildSetupAnimation(),
                    ArcFabAnimator.fadeAnimator(firstOption, false).setDuration(0L),
                    ArcFabAnimator.fadeAnimator(secondOption, false).setDuration(0L),
                    ArcFabAnimator.fadeAnimator(thirdOption, false).setDuration(0L));
        }
        animator.expandAnimation = reset;
        // openAnimation fades the dim view and the buttons in while running the expand.
        // dismissAnimation comes from buildOpenAnimation.
        AnimatorSet startNewClaim = new AnimatorSet();
        startNewClaim.playTogether(ArcFabAnimator.fadeAnimator(dim, true), animator.buttonFadeAnimation(true),
                animator.buildExpandAnimation());
        animator.openAnimation = startNewClaim;
        animator.dismissAnimation = animator.buildOpenAnimation();
        // The fab starts in the DISMISSED state only after every animation field above has been
        // assigned.
        view.transitionTo(ArcFabState.DISMISSED);
        // Two separate ClaimFlowListener instances, each holding this activity, handle arc
        // interaction and new-claim actions.
        arcFab.setArcFabInteractionListener(new ClaimFlowListener(this));
        arcFab.setStartNewClaimActionListener(new ClaimFlowListener(this));
        bottomNav.setOnNavItemClickListener(this::onBottomNavItemSelected);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent must carry a redirect target. Ordinals 0, 1 and 2 open home, claim history or
        // My Benefit, and any other ordinal does nothing.
        switch (((RedirectTarget) intent.getSerializableExtra("INTENT_KEY_REDIRECT_TARGET_PARAM")).ordinal()) {
            case 0:
                // Passing false makes showHome highlight the Home tab itself, because a redirect
                // does not come from a tap on the bar.
                showHome(false);
                break;
            case 1:
                // forceShow is true, so a claim history already on screen is still replaced and
                // the new mode provider takes effect.
                showClaimHistory(false, true,
                        (ModeProvider) ParcelWrapper.unwrap(intent.getParcelableExtra("INTENT_KEY_ARG_DATA")));
                break;
            case 2:
                bottomNav.setActive(BottomNavItemType.MY_BENEFIT);
                // Without forcing, an existing MyBenefitFragment in the frame is kept.
                showFragment(new MyBenefitFragment(), false);
                break;
        }
    }
    //endregion

    @Override
    public final void onResume() {
        super.onResume();

        AppComponent appComponent = (AppComponent) AppContext.getComponent();
        // This check repeats the one in onCreate, so a roster cleared while the screen was away
        // sends the user back to login when it resumes.
        if (appComponent.claimsData().getRoster() == null) {
            final Intent intent = LoginActivity.newIntent(MainActivity.this);
            this.startActivity(intent);
        }
    }

    private void onBottomNavItemSelected(BottomNavItemType item) {
        // Taps pass true, so showHome and showClaimHistory skip setActive; only redirects from
        // onNewIntent pass false. Every tab except Home dismisses the fab first.
        switch (item) {
            case HOME:
                showHome(true);
                break;
            case HISTORY:
                final AppComponent appComponent = (AppComponent) AppContext.getComponent();
                // History opens only when the component, the claims data and the roster all exist.
                // Otherwise the tap has no effect.
                if (appComponent != null && appComponent.claimsData() != null
                        && appComponent.claimsData().getRoster() != null) {
                    dismissArcFab();
                    showClaimHistory(true, false,
                            new AllClaimHistoryViewInfo());
                }
                break;
            case MY_BENEFIT:
                dismissArcFab();
                showFragment(new MyBenefitFragment(), false);
                break;
            case MY_PROFILE:
                dismissArcFab();
                showFragment(new ProfileFragment(), false);
                break;
        }
    }

    public final void showFragment(BaseMvpFragment fragment, boolean forceShow) {
        FragmentActivity fragments = this;
        // A replace happens when forced, or when the fragment tagged CURRENT_FRAGMENT is not of
        // the same class. isInstance is false for null, so an empty frame always receives the
        // fragment. Tapping My Benefit twice replaces it only once.
        if (forceShow || !fragment.getClass().isInstance(fragments.getSupportFragmentManager().findFragmentByTag("CURRENT_FRAGMENT"))) {
            FragmentManager fragmentManager = fragments.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.main_fragment_frame, fragment, "CURRENT_FRAGMENT");
            transaction.commit();
        }
    }

    public final void showClaimHistory(boolean showNewFragmentAnimation, boolean forceShow, ModeProvider modeProvider) {
        // The tab is highlighted only for redirects that pass false.
        if (!showNewFragmentAnimation) {
            bottomNav.setActive(BottomNavItemType.HISTORY);
        }
        ClaimTypeFragment fragment = new ClaimTypeFragment();
        Bundle args = new Bundle();
        // The mode provider is wrapped into the fragment's arguments, because a fragment's
        // arguments must be parcelable or primitive.
        args.putParcelable("BUNDLE_KEY_ARG_DATA", ParcelWrapper.wrap(modeProvider));
        fragment.setArguments(args);
        showFragment(fragment, forceShow);
    }

    public final void showHome(boolean showNewFragmentAnim) {
        if (!showNewFragmentAnim) {
            bottomNav.setActive(BottomNavItemType.HOME);
        }
        // homeFragment is reassigned on every call, and the code 99 result handling reads its
        // current presenter.
        this.homeFragment = new DashboardFragment();
        showFragment(this.homeFragment, false);
    }

    public final void showCannotSubmitDialog() {
        AbstractPartial futureEffectiveDate = ((AppComponent) AppContext.getComponent()).claimsData()
                .getRoster().primaryClaimant.getEffectiveDate();
        // A null effective date counts as no future plan. isAfter is strict, so a date of tomorrow
        // picks the future-effective message and today's date picks the general one.
        boolean isFutureEffectiveBenefitPlanAvailable = futureEffectiveDate != null
                && futureEffectiveDate.isAfter(LocalDate.now());
        FragmentActivity fragments = this;
        if (isFutureEffectiveBenefitPlanAvailable) {
            // Both branches share the tag, title and OK label and differ only in the message, with
            // empty text for the second button.
            OkCancelDialogFragment.newInstance(true, getString(R.string.common_out_of_pocket_title), getString(R.string.claims_submission_cannot_future_effective_message), getString(R.string.common_ok_uppercase), "").show(fragments.getSupportFragmentManager(), "FRAG_TAG_CANNOT_SUBMIT_DIALOG");
        } else {
            OkCancelDialogFragment.newInstance(true, getString(R.string.common_out_of_pocket_title), getString(R.string.claims_submission_cannot_submit_message), getString(R.string.common_ok_uppercase), "").show(fragments.getSupportFragmentManager(), "FRAG_TAG_CANNOT_SUBMIT_DIALOG");
        }
    }
}

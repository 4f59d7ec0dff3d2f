/*
 * Packs many small callbacks into one class, and the int kind given at construction chooses which
 * behaviour apply, combine and perform carry out. As a map function and a two- or three-way
 * combiner, it reshapes ApiResult values. It turns a failure whose DomainError subCode is 204 into
 * an empty success (an empty ClaimList, Eft or providers response) and joins several results into
 * a Pair or DashboardData. As a ViewAction, perform casts the given MvpView to the screen its kind
 * expects and then navigates, shows a dialog or posts a bus event; a view of another type fails
 * with ClassCastException.
 */
package app.belsanix;

import app.announcement.ui.AnnouncementTarget;
import api.error.DomainError;
import app.base.MvpView;
import app.base.ViewAction;
import app.callback.DashboardFragment;
import app.callback.DashboardView;
import app.dashboard.DashboardData;
import app.callback.DirectDepositListener;
import di.AppComponent;
import core.AppContext;
import app.events.RefreshEvent;
import messages.ClaimHistoryMessage;
import app.imagecard.ImagePreviewView;
import app.listing.RecyclerListContract;
import app.listing.RecyclerListFragment;
import authenticatorapp.MfaAuthenticatorAppView;
import checkemails.MfaCheckYourEmailsView;
import app.mfa.MfaStepView;
import navigation.RedirectTarget;
import app.network2.ApiResult;
import reactive.CallResult;
import reactive.ResultCombiner;
import reactive.ResultConsumer;
import reactive.MapFunction;
import app.ui.mybenefit.MyBenefitTabsFragment;
import app.ui.mybenefit.MyBenefitMvpView;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.InfoDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view.SingleInformationCardActivity;
import ca.galravik.mobileclaims.main.benefitinformationcards.view.BenefitInformationCardsActivity;
import ca.galravik.mobileclaims.main.dashboard.announcement.view.AnnouncementActivity;
import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesActivity;
import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesView;
import ca.galravik.mobileclaims.main.dashboard.notifications.view.NotificationsActivity;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityView;
import ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;
import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mfa.mfaAuthenticatorApp.view.MfaAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckEmails.view.MfaCheckYourEmailsActivity;
import ca.galravik.mobileclaims.main.mfa.mfaCheckSecurityCodeFromAuthenticatorApp.view.MfaCheckSecurityCodeFromAuthenticatorAppActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.GoogleWalletSetting;

import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.base.AbstractPartial;

public final class CardNavigationAction implements MapFunction, ViewAction, ResultConsumer, ResultCombiner {
    /**
     * Selects the behaviour of every method. It is never validated, and perform sends any value it
     * does not list to its default branch.
     */
    public final int kind;


    public CardNavigationAction(int i) {
        this.kind = i;
    }


    /**
     * Kinds 7 and 10 return the outcome wrapped in CallResult.just, for use as a flat-mapping
     * step; every other kind returns the ApiResult itself.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 7:
            case 10:
                ApiResult apiResult = (ApiResult) obj;
                // a 204 response is treated as an empty claim list
                return !apiResult.success && apiResult.error != null && ((DomainError) apiResult.error).subCode == 204 ? CallResult.just(new ApiResult(new ClaimList())) : CallResult.just(apiResult);
            default:
                ApiResult apiResult2 = (ApiResult) obj;
                // Same 204 rule as above, but it gives a bare ApiResult holding an empty Eft; a
                // success, a null error or any other subCode, such as 404, passes through
                // unchanged.
                return (apiResult2.success || apiResult2.error == null || ((DomainError) apiResult2.error).subCode != 204) ? apiResult2 : new ApiResult(new Eft());
        }
    }


    /**
     * Does nothing beyond checking its argument: a non-ApiResult throws ClassCastException and
     * null throws NullPointerException.
     */
    @Override
    public final void accept(Object object) {
        ((ApiResult) object).getClass();
    }


    @Override
    public final Object combine(Object obj, Object obj23) {
        switch (this.kind) {
            // Kind 0 takes (wallet setting, cards). Only this kind lets the first result fail with
            // 204, which gives Pair(null, cards). When the setting succeeds, a card failure is
            // returned whatever its subCode, and if both fail the setting's error is returned,
            // even a 204. Example: setting subCode 204 with cards ok gives Pair(null, list);
            // setting subCode 500 gives that error even when the cards succeeded.
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                ApiResult defaultCard = (ApiResult) obj23;
                return (apiResult.success) ? !defaultCard.success ? new ApiResult((DomainError) defaultCard.error) : new ApiResult(new Pair((GoogleWalletSetting) apiResult.data, (List) defaultCard.data)) : (((DomainError) apiResult.error).subCode == 204 && defaultCard.success) ? new ApiResult(new Pair(null, (List) defaultCard.data)) : new ApiResult((DomainError) apiResult.error);
            // Kind 8 and the default branch behave the same way: the first result must succeed,
            // and a 204 on the second becomes an empty ClaimList paired with the first result's
            // data.
            case 8:
                ApiResult apiResult6 = (ApiResult) obj;
                ApiResult claimPages = (ApiResult) obj23;
                if (!apiResult6.success) {
                    return new ApiResult((DomainError) apiResult6.error);
                }
                // A failed second result with any subCode other than 204 is returned as its error,
                // so callers get either one failure or a full Pair, never a partial one.
                if (!claimPages.success) {
                    return ((DomainError) claimPages.error).subCode == 204 ? new ApiResult(new Pair(apiResult6.data, new ClaimList())) : new ApiResult((DomainError) claimPages.error);
                }
                return new ApiResult(new Pair(apiResult6.data, (ClaimList) claimPages.data));
            default:
                // Reached by every kind other than 0 and 8, including kinds meant only for apply
                // or perform.
                ApiResult apiResult2 = (ApiResult) obj;
                ApiResult defaultRequest = (ApiResult) obj23;
                if (!apiResult2.success) {
                    return new ApiResult((DomainError) apiResult2.error);
                }
                if (!defaultRequest.success) {
                    return ((DomainError) defaultRequest.error).subCode == 204 ? new ApiResult(new Pair(apiResult2.data, new ClaimList())) : new ApiResult((DomainError) defaultRequest.error);
                }
                return new ApiResult(new Pair(apiResult2.data, (ClaimList) defaultRequest.data));
        }
    }


    /**
     * Kind 4 joins the dashboard's three loads (favourites, recent claims, recent providers) into
     * one DashboardData. The first failure is returned, except that a 204 on the claims or the
     * providers means there are none.
     */
    @Override
    public final Object combine(Object favourites, Object claims, Object providers) {
        // Any kind but 4 is handed to the interface's default three-way combine.
        if (this.kind != 4) {
            return ResultCombiner.super.combine(favourites, claims, providers);
        }
        // The checks run in the order favourites, claims, providers, so when two loads fail the
        // earlier one wins. Example: claims subCode 204 with providers subCode 401 gives an empty
        // ClaimList for claims, and then the providers' error is returned.
        ApiResult favouritesResult = (ApiResult) favourites;
        ApiResult claimsResult = (ApiResult) claims;
        ApiResult providersResult = (ApiResult) providers;
        if (!favouritesResult.success) {
            return new ApiResult((DomainError) favouritesResult.error);
        }
        Object claimList;
        if (claimsResult.success) {
            claimList = claimsResult.data;
        } else if (((DomainError) claimsResult.error).subCode == 204) {
            claimList = new ClaimList();
        } else {
            return new ApiResult((DomainError) claimsResult.error);
        }
        Object providerList;
        if (providersResult.success) {
            providerList = providersResult.data;
        } else if (((DomainError) providersResult.error).subCode == 204) {
            // No recent providers yet (a member who never claimed): an empty answer, as for claims.
            providerList = new com.dalrirex.health.api.swagger.models.RecentProvidersResponse();
        } else {
            return new ApiResult((DomainError) providersResult.error);
        }
        // Claims and providers are passed as Object, so DashboardData receives either the response
        // data or the empty placeholders built above.
        return new ApiResult(new DashboardData(favouritesResult.data, claimList, providerList));
    }


    /**
     * Each kind casts mvpView through its contract interface to one concrete screen. The default
     * branch covers every unlisted kind, so a wrong kind reaches the MFA security-code cast
     * instead of doing nothing.
     */
    @Override // app.base.ViewAction
    public final void perform(MvpView mvpView) {
        boolean z = false;
        switch (this.kind) {
            case 1:
                ((SingleInformationCardActivity) ((ImagePreviewView) mvpView)).finish();
                return;
            // Each image controller that exists is rotated, and a null one is skipped.
            case 2:
                SingleInformationCardActivity singleInformationCardActivity = (SingleInformationCardActivity) ((ImagePreviewView) mvpView);
                if (singleInformationCardActivity.frontImageController != null) {
                    singleInformationCardActivity.frontImageController.toggleRotation();
                }
                if (singleInformationCardActivity.backImageController != null) {
                    singleInformationCardActivity.backImageController.toggleRotation();
                    return;
                }
                return;
            // Flips the card. The first call sets hasBackStack, puts the back image controller
            // into fragmentContainerCard with custom animations and adds that to the back stack.
            // While the flag is true, a call pops that entry to show the front again.
            case 3:
                SingleInformationCardActivity singleInformationCardActivity2 = (SingleInformationCardActivity) ((ImagePreviewView) mvpView);
                if (singleInformationCardActivity2.hasBackStack) {
                    singleInformationCardActivity2.getFragmentManager().popBackStack();
                    return;
                }
                singleInformationCardActivity2.hasBackStack = true;
                singleInformationCardActivity2.getFragmentManager().beginTransaction().setCustomAnimations(2130837506, 2130837507, 2130837504, 2130837505).replace(R.id.fragmentContainerCard, singleInformationCardActivity2.backImageController).addToBackStack(null).commit();
                return;
            case 6:
                ((AnnouncementActivity) ((AnnouncementTarget) mvpView)).openLinkUrl();
                return;
            // Posts RefreshEvent before starting MainActivity with the DASHBOARD redirect target,
            // then finishes this screen.
            case 11:
                MyFavesActivity myFavesActivity = (MyFavesActivity) ((MyFavesView) mvpView);
                ((AppComponent) AppContext.getComponent()).eventBus().post(new RefreshEvent());
                Intent intent = new Intent(myFavesActivity, MainActivity.class);
                intent.setFlags(603979776);
                intent.putExtra("INTENT_KEY_REDIRECT_TARGET_PARAM", RedirectTarget.DASHBOARD);
                myFavesActivity.startActivity(intent);
                myFavesActivity.finish();
                return;
            case 12:
                DashboardFragment dashboardFragment = (DashboardFragment) ((DashboardView) mvpView);
                dashboardFragment.startActivity(new Intent(dashboardFragment.getActivity(), NotificationsActivity.class));
                return;
            case 13:
                DashboardFragment dashboardFragment2 = (DashboardFragment) ((DashboardView) mvpView);
                dashboardFragment2.startActivity(new Intent(dashboardFragment2.getActivity(), BenefitInformationCardsActivity.class));
                return;
            case 15:
                DashboardFragment dashboardFragment3 = (DashboardFragment) ((DashboardView) mvpView);
                dashboardFragment3.startActivity(MainActivity.createIntent(dashboardFragment3.getContext(), new AllClaimHistoryViewInfo()));
                return;
            // Passes the fragment's currentAnnouncement under the ANNOUNCEMENTS extra when opening
            // the announcement screen.
            case 16:
                DashboardFragment dashboardFragment4 = (DashboardFragment) ((DashboardView) mvpView);
                Intent intent2 = new Intent(dashboardFragment4.getContext(), AnnouncementActivity.class);
                intent2.putExtra("ANNOUNCEMENTS", dashboardFragment4.currentAnnouncement);
                dashboardFragment4.startActivity(intent2);
                return;
            // Shows the info dialog under tag "a" and then sets its listener to a
            // DirectDepositListener bound to this fragment.
            case 17:
                DashboardFragment dashboardFragment5 = (DashboardFragment) ((DashboardView) mvpView);
                InfoDialogFragment dialog = InfoDialogFragment.create(dashboardFragment5.getContext());
                dialog.show(dashboardFragment5.getActivity().getSupportFragmentManager(), "a");
                dialog.listener = new DirectDepositListener(dashboardFragment5);
                return;
            // z is true only when the primary claimant's effective date is strictly after today; a
            // null date, today or a past date leaves it false. Both branches show the same dialog
            // under the same tag and differ only in the message string. Example: an effective date
            // of tomorrow picks the first message, and yesterday picks the second.
            case 18:
                DashboardFragment dashboardFragment6 = (DashboardFragment) ((DashboardView) mvpView);
                AbstractPartial effectiveDate = ((AppComponent) AppContext.getComponent()).claimsData().getRoster().primaryClaimant.getEffectiveDate();
                if (effectiveDate != null && effectiveDate.isAfter(LocalDate.now())) {
                    z = true;
                }
                if (z) {
                    Context context = dashboardFragment6.getActivity();
                    OkCancelDialogFragment.newInstance(true, context.getString(2131755512), context.getString(2131755511), context.getString(2131756025), "").show(dashboardFragment6.getActivity().getSupportFragmentManager(), "FRAG_TAG_CANNOT_SUBMIT_DIALOG");
                    return;
                }
                Context context2 = dashboardFragment6.getActivity();
                OkCancelDialogFragment.newInstance(true, context2.getString(2131755512), context2.getString(2131755510), context2.getString(2131756025), "").show(dashboardFragment6.getActivity().getSupportFragmentManager(), "FRAG_TAG_CANNOT_SUBMIT_DIALOG");
                return;
            // Kinds 19, 20 and 21 open the same HistoryFilterActivity from three different list
            // screens.
            case 19:
                MyBenefitTabsFragment myBenefitFragment = (MyBenefitTabsFragment) ((MyBenefitMvpView) mvpView);
                myBenefitFragment.startActivity(new Intent(myBenefitFragment.getContext(), HistoryFilterActivity.class));
                return;
            case 20:
                WeeklyIndemnityFragment weeklyIndemnityFragment = (WeeklyIndemnityFragment) ((WeeklyIndemnityView) mvpView);
                weeklyIndemnityFragment.startActivity(new Intent(weeklyIndemnityFragment.getContext(), HistoryFilterActivity.class));
                return;
            case 21:
                RecyclerListFragment recyclerListFragment = (RecyclerListFragment) ((RecyclerListContract) mvpView);
                recyclerListFragment.startActivity(new Intent(recyclerListFragment.getContext(), HistoryFilterActivity.class));
                return;
            // Ignores the view and only posts a ClaimHistoryMessage on the app event bus.
            case 22:
                ((AppComponent) AppContext.getComponent()).eventBus().post(new ClaimHistoryMessage());
                return;
            // Sets the shared MfaContext to skip the email check but not the push check before
            // passing it on; the result comes back to this activity under request code 121.
            case 23:
                MfaAuthenticatorAppActivity mfaAuthenticatorAppActivity = (MfaAuthenticatorAppActivity) ((MfaAuthenticatorAppView) mvpView);
                MfaContext mfaContext = mfaAuthenticatorAppActivity.mfaContext;
                mfaContext.skipEmailCheck = true;
                mfaContext.skipPushCheck = false;
                mfaAuthenticatorAppActivity.startActivityForResult(MfaCheckYourEmailsActivity.createIntent(mfaAuthenticatorAppActivity, 3, mfaContext), 121);
                return;
            // Kinds 24, 25 and 26 all show the same help dialog.
            case 24:
                ((MfaCheckYourEmailsActivity) ((MfaCheckYourEmailsView) mvpView)).showHelpDialog();
                return;
            case 25:
                ((MfaCheckYourEmailsActivity) ((MfaCheckYourEmailsView) mvpView)).showHelpDialog();
                return;
            case 26:
                ((MfaCheckYourEmailsActivity) ((MfaCheckYourEmailsView) mvpView)).showHelpDialog();
                return;
            // Goes back to LoginActivity with LOGIN_RESULT_KEY 121 and finishes this screen; the
            // default branch does the same with 124 from the authenticator security-code screen.
            case 27:
                MfaCheckYourEmailsActivity mfaCheckYourEmailsActivity = (MfaCheckYourEmailsActivity) ((MfaCheckYourEmailsView) mvpView);
                Intent intent4 = new Intent(mfaCheckYourEmailsActivity, LoginActivity.class);
                intent4.putExtra("LOGIN_RESULT_KEY", 121);
                intent4.setFlags(67108864);
                mfaCheckYourEmailsActivity.startActivity(intent4);
                mfaCheckYourEmailsActivity.finish();
                return;
            // Kind 28 performs nothing.
            case 28:
                return;
            default:
                MfaCheckSecurityCodeFromAuthenticatorAppActivity mfaCheckSecurityCodeFromAuthenticatorAppActivity = (MfaCheckSecurityCodeFromAuthenticatorAppActivity) ((MfaStepView) mvpView);
                Intent intent3 = new Intent(mfaCheckSecurityCodeFromAuthenticatorAppActivity, LoginActivity.class);
                intent3.putExtra("LOGIN_RESULT_KEY", 124);
                intent3.setFlags(67108864);
                mfaCheckSecurityCodeFromAuthenticatorAppActivity.startActivity(intent3);
                mfaCheckSecurityCodeFromAuthenticatorAppActivity.finish();
                return;
        }
    }
}

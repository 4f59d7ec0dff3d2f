/*
 * One class serves as a text formatter, a reactive map function, a view action and a consumer, and
 * the int type fixed at construction picks the branch each interface method runs. format handles
 * the row value types used by BenefitRowsFactory and similar callers. apply post-processes API
 * results, and type 13 builds further instances with types 14 and 15 to reuse their branches.
 * perform drives actions on the benefit, account, contact and bank update screens. Every method
 * ends in a default branch, so a type listed only in another method still runs that method's
 * default.
 */
package app.benefits;

import app.model.ItemListBuilder;

import app.base.MvpView;
import app.base.NotificationBaseActivity;
import app.base.ViewAction;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitTab;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitTabsView;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view.AccountInfoActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.contactus.view.ContactUsActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view.ResourceCardsActivity;
import ca.galravik.mobileclaims.onboarding.changepassword.view.ChangePasswordActivity;
import ca.galravik.mobileclaims.onboarding.changeusername.view.ChangeUsernameActivity;

import app.support.delegate.ActivityHolder;

import app.network2.ApiResult;
import app.network2.BaseApiResult;

import api.error.DomainError;

import api.error.ApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.ui.helpers.ClaimTypeStyles;

import app.sorting.AnnouncementComparator;

import functional.ThrowingConsumer;

import reactive.CallResult;
import reactive.MapFunction;

import presenter.PresenterContract;
import app.benefitsearch.view.SearchView;
import app.account.AccountInfoRoute;
import contact.ContactUsRoute;
import app.banking.BankUpdateView;

import app.text.StringUtilsKt;

import app.benefits3.ResourceCategory;

public final class DispatchFunction implements TextFormatter, MapFunction, ViewAction, ThrowingConsumer {
    public final int type;

    public DispatchFunction(int type) {
        this.type = type;
    }

    @Override
    public final CharSequence format(Object obj) {
        // Types 0 and 7 render an Integer as a percent, and types 3 to 6 render a Float as
        // currency. Types 1, 8 and 9 hand a List to toBulletList, while type 2 and every unlisted
        // type hand it to joinNonEmpty.
        switch (this.type) {
            case 0:
                // Unboxing makes a null Integer throw NullPointerException.
                return ClaimTypeStyles.formatPercent(((Integer) obj).intValue());
            case 1:
                return StringUtilsKt.toBulletList((List) obj);
            case 2:
                return StringUtilsKt.joinNonEmpty((List) obj);
            case 3:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            case 4:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            case 5:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            case 6:
                return ClaimTypeStyles.formatCurrency((Float) obj);
            case 7:
                return ClaimTypeStyles.formatPercent(((Integer) obj).intValue());
            case 8:
                return StringUtilsKt.toBulletList((List) obj);
            case 9:
                return StringUtilsKt.toBulletList((List) obj);
            default:
                return StringUtilsKt.joinNonEmpty((List) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        // The result is not used; only its type is checked.
        ApiResult apiResult = (ApiResult) obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Types 11 to 13 and the default return a CallResult built with CallResult.just, and type
        // 14 returns its input unchanged. The default wraps a List in a successful BaseApiResult.
        switch (this.type) {
            case 11: {
                // Type 11 passes unchanged every success, every failure with no error object and
                // every failure with another subCode. The error is cast to DomainError, so any
                // other ApiError subclass throws.
                BaseApiResult result = (ApiResult) obj;
                if (!result.success) {
                    ApiError error = result.error;
                    if (error != null) {
                        int code = ((DomainError) error).subCode;
                        // "No content" and "not found" are treated as an empty list.
                        if (code == 204 || code == 404) {
                            return CallResult.just(new ApiResult(new ArrayList()));
                        }
                    }
                }
                return CallResult.just(result);
            }
            case 12: {
                // Type 12 merges a list of part results, and each successful part with non-null
                // data adds that data as one ItemListBuilder. Example: parts [success A, error
                // 500, success B] give a success holding [A, B]. Parts [success A, error 401] give
                // a failure carrying the 401 error, and an empty list gives a success with no
                // items. A success with null data also reaches the error check.
                List list = (List) obj;
                LinkedList items = new LinkedList();
                for (BaseApiResult result : (List<BaseApiResult>) list) {
                    if (result.success) {
                        Object data = result.data;
                        if (data != null) {
                            items.add((ItemListBuilder) data);
                            continue;
                        }
                    }
                    DomainError error = (DomainError) result.error;
                    // Server errors are skipped; any other error ends the whole result.
                    if (error.subCode != 500) {
                        return CallResult.just(new BaseApiResult(error));
                    }
                }
                return CallResult.just(new BaseApiResult(items));
            }
            case 13: {
                // Type 13 sorts the items of successful data with AnnouncementComparator mode 5
                // and wraps them through the default branch of type 15. A failure, or a success
                // without data, is passed on unchanged.
                BaseApiResult result = (BaseApiResult) obj;
                if (result.success) {
                    Object data = result.data;
                    if (data != null) {
                        // The data list is flattened into its items (the source emits the list
                        // itself, and mode 14 hands on its items).
                        DispatchFunction flattenFunction = new DispatchFunction(14);
                        // The items are copied into a new ArrayList, so sorting does not reorder
                        // the original data list.
                        ArrayList collected = new ArrayList();
                        collected.addAll((List) flattenFunction.apply(data));
                        AnnouncementComparator comparator = new AnnouncementComparator(5);
                        Collections.sort(collected, comparator);
                        DispatchFunction wrapFunction = new DispatchFunction(15);
                        return wrapFunction.apply(collected);
                    }
                }
                return CallResult.just(result);
            }
            case 14:
                // Mode 14 hands on a part's items (a list) for the flattening step of mode 13.
                return obj;
            default: {
                List list = (List) obj;
                return CallResult.just(new BaseApiResult(list));
            }
        }
    }

    @Override
    public final void perform(MvpView view) {
        // Each case casts the view to the concrete screen for its type, so a view of another
        // screen throws ClassCastException.
        switch (this.type) {
            case 16:
                // Type 16 opens ResourceCardsActivity for the Resources category from the benefits
                // fragment.
                MyBenefitFragment fragment = (MyBenefitFragment) (MyBenefitTabsView) view;
                fragment.startActivity(ResourceCardsActivity.createIntent(fragment.getContext(), ResourceCategory.Resources));
                return;
            case 17:
                MyBenefitFragment fragment2 = (MyBenefitFragment) (MyBenefitTabsView) view;
                // Type 17 takes the benefit type of the tab at the fragment's current page and
                // passes it to the search screen as the BENEFIT_TYPE extra.
                int benefitType = MyBenefitTab.fromPosition(fragment2.currentPage).benefitType.value;
                Context context = fragment2.getContext();
                int i = MyBenefitSearchActivity.DEFAULT_VALUE;
                Intent intent = new Intent(context, MyBenefitSearchActivity.class);
                intent.putExtra("BENEFIT_TYPE", benefitType);
                fragment2.startActivity(intent);
                return;
            case 18:
                // Type 18 shows progress and hides the banner. A pending hide runnable is removed
                // from the banner's queue first so it does not run later.
                MyBenefitSearchActivity activity = (MyBenefitSearchActivity) (SearchView) view;
                activity.setProgressVisible(true);
                ActivityHolder runnable = activity.hideBannerRunnable;
                if (runnable != null) {
                    activity.bannerView.removeCallbacks(runnable);
                }
                activity.bannerView.setVisibility(8);
                return;
            case 19:
                // Type 19 opens ChangePasswordActivity with REQUIRE_OLD_PASSWORD set, starting it
                // for a result with request code 101. The outcome therefore comes back to the
                // account screen's onActivityResult.
                NotificationBaseActivity myProfileActivity = (AccountInfoActivity) ((AccountInfoRoute) view);
                int i3 = ChangePasswordActivity.DEFAULT_VALUE;
                Intent intent2 = new Intent(myProfileActivity, ChangePasswordActivity.class);
                intent2.putExtra("REQUIRE_OLD_PASSWORD", true);
                myProfileActivity.startActivityForResult(intent2, 101);
                return;
            case 20:
                // Type 20 opens the username change screen with the same extra but waits for no
                // result.
                Context context2 = (AccountInfoActivity) ((AccountInfoRoute) view);
                Intent intent3 = new Intent(context2, ChangeUsernameActivity.class);
                intent3.putExtra("REQUIRE_OLD_PASSWORD", true);
                context2.startActivity(intent3);
                return;
            case 21:
                // Type 21 hides a button found by resource id, and does nothing when that view is
                // absent.
                Button button = ((AccountInfoActivity) ((AccountInfoRoute) view)).findViewById(2131296344);
                if (button != null) {
                    button.setVisibility(8);
                    return;
                }
                return;
            // Type 23 disables the contact update list adapter, and types 24 and 25 call the
            // contact screen's openUrl and sendEmail.
            case 23:
                ((UpdateContactActivity) ((PresenterContract) view)).listAdapter.setEnabled(false);
                return;
            case 24:
                ((ContactUsActivity) ((ContactUsRoute) view)).openUrl();
                return;
            case 25:
                ((ContactUsActivity) ((ContactUsRoute) view)).sendEmail();
                return;
            case 26:
                // Type 26 points the adapter field at loadFrame and hides help. Type 29, type 22
                // and any other unlisted type show help again through the default branch.
                BankUpdateActivity activity2 = (BankUpdateActivity) ((BankUpdateView) view);
                activity2.adapter = activity2.loadFrame;
                activity2.setHelpVisible(false);
                return;
            case 27:
                ((BankUpdateActivity) ((BankUpdateView) view)).setupDocumentUpload();
                return;
            case 28:
                ((BankUpdateActivity) ((BankUpdateView) view)).fieldValidator.setEnabled(true);
                return;
            default:
                ((BankUpdateActivity) ((BankUpdateView) view)).setHelpVisible(true);
                return;
        }
    }
}

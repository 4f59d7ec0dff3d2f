/*
 * Applies one deferred change to an attached MVP view. The integer kind given at construction
 * chooses the change. A caller such as a presenter builds the updater with a payload object and a
 * kind. When onAttached later runs, it casts that payload and the view to the types that kind
 * expects. It then updates menus, adapters or visibility, returns an activity result, or starts
 * another screen.
 */
package app.actions;

import app.ui.helpers.ClaimTypeStyles;
import app.base.BaseMvpFragment;
import app.base.MvpView;
import app.base.ViewAttachListener;
import app.benefits3.BenefitType;
import app.benefits3.CodeMapper;
import app.callback.DashboardFragment;
import app.callback.DirectDepositListener;
import app.callback.ProviderCardClickListener;
import claimform.callbacks.ClaimFormPresenter;
import app.claims.ClaimTypeFragment;
import ralnero.MenuItemBinder;
import dashboard.listeners.AnnouncementsPresenter;
import app.list.base.ItemCallback;
import app.list.base.SynchronizedItemBase;
import app.loading.LoadState;
import app.model.ItemListBuilder;
import app.mvp.Enableable;
import app.mvp.LoadView;
import app.network2.BaseApiResult;
import app.receipt.adapters.ReceiptListAdapter2;
import app.referral.ReferralFragment;
import app.ui.events.LoadPresenter;
import app.categories.CategoryAdapter;
import benefit.listeners.ClaimsCallbacks;
import inputfield.DatePickerListener;
import claimbinding.ClaimFormBinding;
import claim.filter.ClaimCategory;
import coordinator.ClaimHistoryCoordinator;
import core.AppContext;
import formview.BaseFormView;
import claimform.ProfileView;
import formstate.IntPairState;
import formstate.ClaimFormEnabledState;
import formstate.ClaimFormState;
import formstate.ToggleState;
import history.filter.FilterUpdater;
import app.accountinfo.AccountInfoPresenter;
import pending.PendingAction;
import app.sorting.AnnouncementComparator;
import N3.SubCategoryListPresenter;
import app.claim.summary.RalneRoHost;
import util.StringUtils;
import app.accountinfo2.ClaimantAccountInfoView;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import ca.galravik.mobileclaims.ralnero.subdomain.crop.CropActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.dentalcode.toothcode.ToothCodeSearchActivity;
import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;
import ca.galravik.mobileclaims.ralnero.view.MenuItemClickListener;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.main.dashboard.adapters.BelsaNixAdapter;
import ca.galravik.mobileclaims.main.dashboard.adapters.ClaimCardsAdapter;
import ca.galravik.mobileclaims.main.dashboard.adapters.ItemSpacingDecoration;
import ca.galravik.mobileclaims.main.dashboard.adapters.ProviderCardsListAdapter;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityView;
import ca.galravik.mobileclaims.main.mybenefit.subcategorieslist.view.MyBenefitSubCategoryListActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitClickListener;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.Claimant;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MenuItem;
import androidx.fragment.app.Fragment;

public final class ViewUpdater implements ViewAttachListener {
   /**
    * Selects the branch in onAttached. Values 0 to 17 have their own cases, and any other value
    * falls through to the account-info update.
    */
   public final int kind;
   /**
    * Payload whose runtime type must match the kind, for example a ToggleState for 0 or a Uri for
    * 1. A mismatch throws ClassCastException at the cast.
    */
   public final Object target;

   public ViewUpdater(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Only kind 11 reads the attached and restored flags, passing them on to each queued listener.
    * Every other kind acts on the view whatever their values are.
    */
   @Override
   public final void onAttached(MvpView view, boolean attached, boolean restored) {
      switch(this.kind) {
      case 0: {
         ToggleState state = (ToggleState)this.target;
         MenuItemBinder binder = state.option;
         RalneRoActivity activity = (RalneRoActivity)view;
         // Selecting the toggle installs its binder as the menu handler. Deselecting it clears the
         // handler, so the default MenuItemClickListener is used instead.
         if(state.selected) {
            activity.menuActionHandler = binder;
         } else {
            activity.menuActionHandler = null;
         }

         MenuItemBinder handler = activity.menuActionHandler;
         MenuItem submitItem = activity.submitMenuItem;
         // The submit item is null until the menu exists. In that case only the handler field
         // changes and no menu item is rebound here.
         if(submitItem != null) {
            if(handler != null) {
               handler.bind(submitItem);
            } else {
               MenuItemClickListener clickListener = new MenuItemClickListener(activity, 0);
               submitItem.setOnMenuItemClickListener(clickListener);
            }
         }
         break;
      }
      case 1: {
         Uri uri = (Uri)this.target;
         Activity activity = (CropActivity)view;
         // The first-payor EOB flag is copied from the launching intent into the result,
         // defaulting to false when the extra is absent. The caller therefore gets back the flag
         // it sent, together with the URI.
         boolean isFirstPayorEob = activity.getIntent().getBooleanExtra("crop_is_first_payor_eob", false);
         Intent result = new Intent();
         result.setData(uri);
         result.putExtra("crop_is_first_payor_eob", isFirstPayorEob);
         // -1 is Activity.RESULT_OK. Finishing straight afterwards delivers the result to the
         // calling activity.
         activity.setResult(-1, result);
         activity.finish();
         break;
      }
      case 2:
         ((ProfileView)this.target).submitClaim((BaseFormView)view);
         break;
      case 3: {
         ClaimFormBinding binding = (ClaimFormBinding)this.target;
         BaseFormView host = (BaseFormView)view;
         // Form info is bound first and the alert fields are stored on the fragment next.
         // showAlertMessage runs last, after the new AppContext has been assigned.
         host.bindFormInfo(binding.data.claimInfo);
         Boolean alertVisible = binding.data.alertVisible;
         String alertMessage = binding.data.alertMessage;
         String alertButtonText = binding.data.alertButtonText;
         String alertTitle = binding.data.alertTitle;
         AppContext alertInfo = new AppContext(alertVisible, alertTitle, alertMessage, alertButtonText, 5);
         BaseClaimFormFragment fragment = (BaseClaimFormFragment)host;
         fragment.appContext = alertInfo;
         fragment.showAlertMessage(false);
         break;
      }
      case 4: {
         // The form view is VISIBLE (0) when the state carries claim form info, and GONE (8) when
         // that info is null.
         ClaimFormState state = (ClaimFormState)this.target;
         ((RalneRoHost)view).claimFormView.setVisibility(state.claimFormInfo != null ? 0 : 8);
         break;
      }
      case 5: {
         ClaimFormEnabledState state = (ClaimFormEnabledState)this.target;
         // info must be non-null here, because its claim type is read before any fragment is
         // shown.
         ClaimFormInfo info = state.claimFormInfo;
         Fragment fragment = (RalneRoHost)view;
         // The claim form fragment is placed through the host fragment's manager under the tag
         // FRAG_TAG_MAIN. The returned fragment is then marked as visible to the user.
         Fragment claimFragment = ClaimTypeStyles.showClaimFormFragment(info.getClaimType(), info, fragment.getFragmentManager(), 2131296955, "FRAG_TAG_MAIN");
         claimFragment.setUserVisibleHint(true);
         break;
      }
      case 6: {
         ClaimFormPresenter presenter = (ClaimFormPresenter)this.target;
         // The attached view is not used here. The presenter reloads procedure details for the
         // description held in its credentials.
         presenter.loadProcedureDetails(presenter.credentials.description);
         break;
      }
      case 7: {
         IntPairState selection = (IntPairState)this.target;
         ReferralFragment fragment = (ReferralFragment)view;
         // The group and child positions are stored on the fragment before the tooth-code search
         // is launched. Request code 107 identifies the reply in onActivityResult, and the boolean
         // extra is set to true for the search screen to read.
         fragment.selectedGroupPosition = selection.rowStart;
         fragment.selectedChildPosition = selection.rowEnd;
         Context context = fragment.getContext();
         Intent intent = new Intent(context, ToothCodeSearchActivity.class);
         intent.putExtra("FROM_CLAIM_SUBMISSION_DOCTOR_REFERRAL_DOCUMENT_MISSING_FIELD", true);
         fragment.startActivityForResult(intent, 107);
         break;
      }
      // Runs the payload's pending action. The attached view is not passed to it.
      case 8:
         ((PendingAction)this.target).execute();
         break;
      case 9:
         break;
      case 10: {
         // Puts the screen into its loading state by disabling the control and showing LOADING on
         // the view.
         LoadPresenter holder = (LoadPresenter)this.target;
         // Either may be missing; each is checked before use.
         Enableable enableable = holder.enabler;
         if(enableable != null) {
            enableable.setEnabled(false);
         }

         LoadView loadView = holder.view;
         if(loadView != null) {
            loadView.setLoadState(LoadState.LOADING);
         }
         break;
      }
      case 11: {
         SynchronizedItemBase itemBase = (SynchronizedItemBase)this.target;
         ItemCallback callback = (ItemCallback)view;
         // When the fragment is not visible, nothing is dispatched and the queue is kept for a
         // later attach. When it is visible, the queue is emptied before dispatch, so each queued
         // entry runs once.
         if(((BaseMvpFragment)callback).isVisible()) {
            List items = itemBase.items;
            // notify a snapshot so listeners may queue new ones while being dispatched
            ArrayList<ViewAttachListener> snapshot = new ArrayList<>(items);
            items.clear();
            for(ViewAttachListener listener : snapshot) {
               listener.onAttached(callback, attached, restored);
            }
         }
         break;
      }
      case 12: {
         AnnouncementsPresenter presenter = (AnnouncementsPresenter)this.target;
         ArrayList belsaNix = presenter.favourites;
         DashboardFragment fragment = (DashboardFragment)view;
         // The card adapter is built only on the first pass. Later passes reuse it, swap in the
         // new favourites and call notifyDataSetChanged, so the snap helper and item decoration
         // are not added twice.
         if(fragment.benefitCardList.getAdapter() == null) {
            Context context = fragment.requireActivity();
            BelsaNixAdapter cardsAdapter = new BelsaNixAdapter();
            cardsAdapter.cardWidth = 0;
            Rect padding = new Rect();
            cardsAdapter.itemPadding = padding;
            cardsAdapter.highlightFirst = false;
            cardsAdapter.items = belsaNix;
            cardsAdapter.context = context;
            int horizontalPadding = context.getResources().getDimensionPixelSize(2131165289);
            // Each card spans the screen width minus twice a margin dimension. For example, a 1080
            // px screen with a 48 px margin gives 1080 - 96 = 984 px.
            cardsAdapter.cardWidth = context.getResources().getDisplayMetrics().widthPixels;
            cardsAdapter.cardWidth = cardsAdapter.cardWidth - context.getResources().getDimensionPixelSize(2131165315) * 2;
            padding.top = context.getResources().getDimensionPixelSize(2131165288);
            padding.bottom = context.getResources().getDimensionPixelSize(2131165287);
            // Left and right padding share one dimension, while top and bottom each use their own.
            padding.left = horizontalPadding;
            padding.right = horizontalPadding;
            AnnouncementsPresenter dashboardPresenter = (AnnouncementsPresenter)fragment.getPresenter();
            cardsAdapter.detailListener = new DatePickerListener(dashboardPresenter);
            fragment.benefitCardList.setAdapter(cardsAdapter);
            fragment.benefitCardList.addItemDecoration(new ItemSpacingDecoration(0));
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(fragment.benefitCardList);
         } else {
            BelsaNixAdapter cardsAdapter = (BelsaNixAdapter)fragment.benefitCardList.getAdapter();
            cardsAdapter.items = belsaNix;
            cardsAdapter.notifyDataSetChanged();
         }

         fragment.scheduleFirstTimeTip();
         // With no recent providers, the cards container is set to GONE and no provider list is
         // built or reloaded.
         if(presenter.recentProviders.size() > 0) {
            List providerCards = presenter.recentProviders;
            if(fragment.announcementList.getAdapter() == null) {
               BaseRecyclerViewAdapter providerAdapter = new ProviderCardsListAdapter(providerCards);
               fragment.announcementList.setAdapter(providerAdapter);
               fragment.announcementList.addItemDecoration(new ItemSpacingDecoration(1));
               providerAdapter.setOnItemClickListener(new ProviderCardClickListener(fragment));
            } else {
               ((ProviderCardsListAdapter)fragment.announcementList.getAdapter()).reloadData(providerCards);
            }
         } else {
            fragment.cardsContainer.setVisibility(8);
         }

         // Claims are shown only when the list is non-null and non-empty. The claim adapter is
         // created once and afterwards is only given the new list and notified.
         if(presenter.claimList != null && presenter.claimList.size() > 0) {
            ClaimList claims = presenter.claimList;
            if(fragment.dependantList.getAdapter() == null) {
               ClaimCardsAdapter claimsAdapter = new ClaimCardsAdapter();
               claimsAdapter.claims = claims;
               claimsAdapter.itemClickListener = new DirectDepositListener(fragment);
               fragment.dependantList.setAdapter(claimsAdapter);
            } else {
               ClaimCardsAdapter claimsAdapter = (ClaimCardsAdapter)fragment.dependantList.getAdapter();
               claimsAdapter.claims = claims;
               claimsAdapter.notifyDataSetChanged();
            }
         } else {
            fragment.emptyStateContainer.setVisibility(8);
         }

         // Invalidating the options menu makes Android recreate the activity's menu.
         fragment.requireActivity().invalidateOptionsMenu();
         Claimant claimant = presenter.claimantHolder.getClaimant();
         String firstName = claimant.getFirstName();
         // When the last name has text, the footer label is built from the first name, a space and
         // the last name. Otherwise the first name is shown alone.
         String displayName = StringUtils.hasText(claimant.getLastName())
               ? CodeMapper.newBuilderPair(firstName, " ").append(claimant.getLastName()).toString() : firstName;
         fragment.footerButton.setText(displayName);
         break;
      }
      case 13: {
         // The payload and the view are cast separately, both as WeeklyIndemnityFragment. The
         // payload's content view is set to DISPLAYING_DATA, then the view's placeholder is made
         // visible and its adapter is given an empty list.
         WeeklyIndemnityView source = (WeeklyIndemnityView)this.target;
         ((WeeklyIndemnityFragment)source).contentView.setLoadState(LoadState.DISPLAYING_DATA);
         WeeklyIndemnityFragment fragment = (WeeklyIndemnityFragment)view;
         fragment.placeholderView.setVisibility(0);
         fragment.adapter.setDataList(new ArrayList<>());
         fragment.adapter.notifyDataSetChanged();
         break;
      }
      case 14: {
         ClaimHistoryCoordinator source = (ClaimHistoryCoordinator)this.target;
         // The category is read from the current filter of the coordinator's history manager and
         // handed to the claim type fragment.
         ClaimCategory info = source.historyManager.getFilter().getCategory();
         ((ClaimTypeFragment)view).showCategory(info);
         break;
      }
      // Refreshes the filter view held by the payload. The attached view is not used.
      case 15:
         ((FilterUpdater)this.target).refreshView();
         break;
      case 16: {
         BaseApiResult result = (BaseApiResult)this.target;
         List items = (List)result.data;
         MyBenefitPageFragment fragment = (MyBenefitPageFragment)view;
         // Drug benefits show only the first item, wrapped in a one-element list for
         // ReceiptListAdapter2 in mode 1. A null or empty drug list falls through to the
         // CategoryAdapter branch below.
         if(fragment.claimType == BenefitType.DRUG && items != null && !items.isEmpty()) {
            ArrayList firstItem = new ArrayList<>();
            firstItem.add((ItemListBuilder)items.get(0));
            Context context = fragment.getContext();
            MyBenefitClickListener clickListener = fragment.clickListener;
            ReceiptListAdapter2 receiptAdapter = new ReceiptListAdapter2(context, firstItem, clickListener, 1);
            fragment.recyclerView.setAdapter(receiptAdapter);
         } else {
            if(fragment.claimType == BenefitType.DENTAL && items != null && !items.isEmpty()) {
               // dental categories get a fixed display order before sorting
               for(int i = 0; i < items.size(); i++) {
                  // Items with startIndex 29, 30, 31, 77 and 76 get endIndex 10, 20, 30, 40 and
                  // 50. Every other value gets 60, so an item with startIndex 12 ends up with 60.
                  if(((ItemListBuilder)items.get(i)).startIndex.intValue() == 29) {
                     ((ItemListBuilder)items.get(i)).endIndex = 10;
                  } else if(((ItemListBuilder)items.get(i)).startIndex.intValue() == 30) {
                     ((ItemListBuilder)items.get(i)).endIndex = 20;
                  } else if(((ItemListBuilder)items.get(i)).startIndex.intValue() == 31) {
                     ((ItemListBuilder)items.get(i)).endIndex = 30;
                  } else if(((ItemListBuilder)items.get(i)).startIndex.intValue() == 77) {
                     ((ItemListBuilder)items.get(i)).endIndex = 40;
                  } else if(((ItemListBuilder)items.get(i)).startIndex.intValue() == 76) {
                     ((ItemListBuilder)items.get(i)).endIndex = 50;
                  } else {
                     ((ItemListBuilder)items.get(i)).endIndex = 60;
                  }
               }
               // The sort runs in place on the list taken from the result's data. That reordered
               // list is the one passed to CategoryAdapter.
               Collections.sort(items, new AnnouncementComparator(4));
            }

            Context context = fragment.getContext();
            ClaimsCallbacks itemListener = new ClaimsCallbacks(fragment, 3);
            CategoryAdapter benefitAdapter = new CategoryAdapter(context, items, itemListener);
            fragment.recyclerView.setAdapter(benefitAdapter);
         }
         break;
      }
      case 17: {
         SubCategoryListPresenter presenter = (SubCategoryListPresenter)this.target;
         MyBenefitSubCategoryListActivity activity = (MyBenefitSubCategoryListActivity)view;
         // The sub-category adapter is built from the application context rather than the
         // activity. Its listener is a ClaimsCallbacks bound to the activity, and the adapter runs
         // in mode 2.
         Context applicationContext = activity.getApplicationContext();
         ClaimsCallbacks itemListener = new ClaimsCallbacks(activity, 2);
         List subCategories = presenter.subCategories;
         ReceiptListAdapter2 subCategoryAdapter = new ReceiptListAdapter2(applicationContext, subCategories, itemListener, 2);
         activity.recyclerView.setAdapter(subCategoryAdapter);
         break;
      }
      // Any kind outside 0 to 17 is treated as an account-info update. The presenter's content and
      // help-content flag are pushed to a ClaimantAccountInfoView.
      default: {
         AccountInfoPresenter payload = (AccountInfoPresenter)this.target;
         ((ClaimantAccountInfoView)view).update(payload.getContent(), payload.hasHelpContent);
      }
      }

   }
}

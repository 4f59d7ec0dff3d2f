/*
 * Shows benefit details for either a procedure or a subcategory, driven entirely by a
 * MyBenefitDetailsArgs carried in the launch intent under "intent_my_benefit_details_args". The
 * two static factories build and wrap those args. getArgs unwraps them on every call, and the
 * toolbar, presenter, menu and select-button visibility all read from them. createPresenter hands
 * the args and the injected repositories to MyBenefitDetailsPresenter. Later steps reach that
 * presenter's claimant repository through presenterDelegate to hide the button, post a refresh
 * event, and work out the result code when the user navigates up.
 */
package ca.galravik.mobileclaims.main.mybenefit.details.view;

import app.base.NotificationBaseActivity;

import app.base.BasePresenter;

import app.mvp.LoadView;

import app.mvp.Enableable;

import app.parcel.ParcelWrapper;

import app.benefits3.BenefitType;

import app.benefit.presenter.MyBenefitDetailsPresenter;

import core.AppContext;

import di.AppComponent;

import app.claimants.ClaimantRepository;

import events.ClaimantRefreshEvent;

import androidx.appcompat.app.ActionBar;

import app.support.delegate.ButtonClickListener;

import app.mfa2.MfaFunctionsHelper;

import app.ui.helpers.ClaimTypeStyles;

import search.type.DetailType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.parceler.Parcel;

public class MyBenefitDetailsActivity extends NotificationBaseActivity implements MyBenefitDetailsContract
{

   /**
    * MyBenefitDetailsSectionListener adds this to the page position; because it is 0, the position
    * is used unchanged.
    */
   public static final int DEFAULT_INDEX = 0;

   /**
    * Procedure launch: the subcategory id is set to -1, claimant selection is shown, and the
    * PROCEDURE detail type also makes onCreateOptionsMenu inflate the benefit details menu.
    */
   public static Intent createProcedureIntent(Context context, String procedureCode, BenefitType claimType, String title,
                                              boolean shouldAllowDeeperNav, boolean addToRecentSearchList)
   {
      MyBenefitDetailsArgs myBenefitDetailsArgs = new MyBenefitDetailsArgs(claimType, title, shouldAllowDeeperNav, procedureCode, -1, DetailType.PROCEDURE, true,
                                                                            addToRecentSearchList);

      Intent intent = new Intent(context, MyBenefitDetailsActivity.class);
      // This key must match the one getArgs reads, or the args cannot be found.
      intent.putExtra("intent_my_benefit_details_args", ParcelWrapper.wrap(myBenefitDetailsArgs));

      return intent;
   }

   /**
    * Subcategory launch: the procedure code is null, claimant selection is shown, and adding to
    * the recent search list is always off.
    */
   public static Intent createSubCategoryIntent(Context context, int subCategoryId, BenefitType claimType, String title, boolean shouldAllowDeeperNav)
   {
      MyBenefitDetailsArgs myBenefitDetailsArgs = new MyBenefitDetailsArgs(claimType, title, shouldAllowDeeperNav, null, subCategoryId, DetailType.SUBCATEGORY, true, false);

      Intent intent = new Intent(context, MyBenefitDetailsActivity.class);
      intent.putExtra("intent_my_benefit_details_args", ParcelWrapper.wrap(myBenefitDetailsArgs));
      return intent;
   }


   /**
    * Immutable launch settings; the companion Parcelable writes and reads its fields in
    * constructor order.
    */
   @Parcel
   public static class MyBenefitDetailsArgs
   {
      private final BenefitType mClaimType;
      private final String mTitle;
      private final boolean mShouldAllowDeeperNav;
      private final String mProcedureCode;
      private final int mSubCategoryId;
      private final DetailType mDetailType;
      private final boolean mShowClaimantSelection;
      private final boolean mAllowAddToRecentSearchList;

      /**
       * All eight values are stored as given, with no checks; the factories fill either
       * procedureCode or subCategoryId, depending on detailType.
       */
      public MyBenefitDetailsArgs(final BenefitType claimType, final String title, boolean shouldAllowDeeperNav, String procedureCode,
                                  int subCategoryId,
                                  final DetailType detailType, final boolean showClaimantSelection, boolean allowAddToRecentSearchList)
      {
         this.mClaimType = claimType;
         this.mTitle = title;
         this.mShouldAllowDeeperNav = shouldAllowDeeperNav;
         this.mProcedureCode = procedureCode;
         this.mSubCategoryId = subCategoryId;
         this.mDetailType = detailType;
         this.mShowClaimantSelection = showClaimantSelection;
         this.mAllowAddToRecentSearchList = allowAddToRecentSearchList;
      }

      public boolean getAllowAddToRecentSearchList()
      {
         return mAllowAddToRecentSearchList;
      }

      public BenefitType getClaimType()
      {
         return mClaimType;
      }

      public DetailType getDetailType()
      {
         return mDetailType;
      }

      public String getProcedureCode()
      {
         return mProcedureCode;
      }

      public boolean getShowClaimantSelection()
      {
         return mShowClaimantSelection;
      }

      public int getSubCategoryId()
      {
         return mSubCategoryId;
      }

      public String getTitle()
      {
         return mTitle;
      }

      public boolean isShouldAllowDeeperNav()
      {
         return mShouldAllowDeeperNav;
      }
   }

   /**
    * These three views are assigned in initViews and stay null until it runs.
    */
   public Button selectButton;
   public RecyclerView recyclerView;
   public SectionLoadFrameLayout sectionLoadLayout;

   @Override
   public final void initViews()
   {
      selectButton = findViewById(R.id.my_benefit_btn_select);
      recyclerView = findViewById(R.id.my_benefit_recycler_view);
      sectionLoadLayout = findViewById(R.id.my_benefit_section_frame);

      selectButton.setOnClickListener(new ButtonClickListener(this, 12));
   }

   @Override
   public final void setupToolbar()
   {
      super.setupToolbar();

      final ActionBar actionbar = getActionBarCompat();

      if (actionbar != null)
      {
         actionbar.setDisplayHomeAsUpEnabled(true);
         actionbar.setTitle(getArgs().getTitle());
      }
      final BenefitType benefitType = getArgs().getClaimType();

      final AppBarLayout appBarLayout = findViewById(R.id.my_benefit_details_app_bar_layout);
      if (appBarLayout != null)
      {
         // The app bar background gets the b value of the style that ClaimTypeStyles builds for
         // this args claim type.
         appBarLayout.setBackgroundColor(ClaimTypeStyles.buildItemStyle(getApplicationContext(), benefitType).b);
      }
   }


   /**
    * No result is cached, so every call unwraps the intent extra again and returns what it finds
    * there.
    */
   public final MyBenefitDetailsArgs getArgs()
   {
      Intent i = this.getIntent();
      Parcelable argsExtra = i.getParcelableExtra("intent_my_benefit_details_args");
      return (MyBenefitDetailsArgs) ParcelWrapper.unwrap(argsExtra);
   }

   public final String getProcedureCode2()
   {
      return getArgs().getProcedureCode();
   }

   public final boolean shouldShowClaimantSelection()
   {
      return getArgs().getShowClaimantSelection();
   }

   public final int getSubCategoryId2()
   {
      return getArgs().getSubCategoryId();
   }


   @Override
   public final Enableable getEnabler()
   {
      // No Enableable is supplied to the base class.
      return null;
   }

   @Override
   public final LoadView getView2()
   {
      // The section load layout found in initViews serves as this screen's LoadView.
      return sectionLoadLayout;
   }

   @Override
   public final BasePresenter createPresenter()
   {
      // The presenter takes its detail type, claim type, deeper-navigation flag and recent-search
      // flag from the launch args.
      return new MyBenefitDetailsPresenter(AppContext.get(),
                                           (ClaimantRepository) ((AppComponent) AppContext.getComponent()).claimantRepositoryProvider.get(),
                                           ((AppComponent) AppContext.getComponent()).provideDataSource(),
                                           getArgs().getDetailType(),
                                           getArgs().getClaimType(),
                                           getArgs().isShouldAllowDeeperNav(),
                                           getArgs().getAllowAddToRecentSearchList());
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent intent)
   {
      super.onActivityResult(requestCode, resultCode, intent);
      // Only results for request code 10 lead to a ClaimantRefreshEvent being posted on the
      // claimant repository's events.
      if (requestCode == 10)
      {
         ClaimantRepository claimantRepository = ((MyBenefitDetailsPresenter) presenterDelegate.presenter).claimantRepository;
         ClaimantRefreshEvent refreshEvent = new ClaimantRefreshEvent();
         claimantRepository.events.postEvent(refreshEvent);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.my_benefit_details_activity);


      // There are two separate checks: the button is hidden when the args turn off claimant
      // selection, and also when the repository holds exactly one claimant.
      if (!shouldShowClaimantSelection())
      {
         selectButton.setVisibility(View.GONE);
      }

      if (((MyBenefitDetailsPresenter) presenterDelegate.presenter).claimantRepository.getClaimants().size() == 1)
      {
         selectButton.setVisibility(View.GONE);
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu)
   {
      // Only the PROCEDURE detail type gets the menu; a SUBCATEGORY screen shows no extra items.
      if (getArgs().getDetailType() == DetailType.PROCEDURE)
      {
         getMenuInflater().inflate(R.menu.benefit_details_menu, menu);
      }
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item)
   {
      switch (item.getItemId())
      {
         case android.R.id.home:
         {
            // A result is set only when claimant selection was shown; otherwise the screen
            // finishes without calling setResult. For example, initial claimant "A" and selected
            // claimant "B" compare as non-zero, so the result code is 1.
            if (shouldShowClaimantSelection())
            {
               final Intent intentForResult = new Intent();
               final MyBenefitDetailsPresenter detailsPresenter = (MyBenefitDetailsPresenter) presenterDelegate.presenter;
               // 1 when the selected claimant differs from the one the screen started with, else 0
               final int resultCode = detailsPresenter.initialClaimantId.compareTo(detailsPresenter.claimantRepository.getSelectedClaimantId()) != 0 ? 1 : 0;
               setResult(resultCode, intentForResult);
            }

            finish();
            // Returning true stops the superclass from also handling the home item.
            return true;
         }

         // The filter item runs MfaFunctionsHelper(3) through the presenter, then breaks out so
         // the superclass also receives the item.
         case R.id.ic_filter_button:
         {
            ((MyBenefitDetailsPresenter) presenterDelegate.presenter).performOnView(new MfaFunctionsHelper(3));
         }
         break;
      }

      return super.onOptionsItemSelected(item);
   }

}

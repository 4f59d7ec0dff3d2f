/*
 * Lists each dependant from the shared claims roster as a row that shows a numbered title and that
 * dependant's account details, with one help link for the whole screen. The activity reads the
 * help flag from its launching intent in onCreate and sets up a vertical list with a white
 * divider. On every resume it builds a fresh DependentInfoAdapter from the current roster, so
 * changes made elsewhere show when the user returns. The adapter gives each DependentInfoHolder
 * the activity, an edit flag and the help flag. Each holder creates its own
 * DependentInfoPresenter, binds one Claimant, and can send a finished contact update back to that
 * presenter.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.dependantinfo.view;

import app.actions.ViewUpdater;
import app.base.BaseActivity;
import app.base.BasePresenter;

import app.accountinfo2.ClaimantAccountInfoView;

import core.AppContext;

import di.AppComponent;

import benefit.listeners.ClaimsCallbacks;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseDataPresenterViewHolder;
import ca.galravik.mobileclaims.common.base.recyclerview.BasePresenterRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.common.components.HelpContentView;

import com.dalrirex.health.api.swagger.models.Claimant;

import app.ui.events.AppServices;

import java.util.Collections;
import java.util.List;

public class DependentInfoActivity extends BaseActivity {

    /**
     * Whether the launching intent asked for help content; it is false when the extra is absent.
     */
    public boolean hasHelpContent;

    public RecyclerView recyclerView;
    public HelpContentView helpContentView;

    @Override
    public final void initViews() {
        helpContentView = (HelpContentView) findViewById(R.id.help_content_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // Shows the up arrow so the toolbar can navigate back out of the list.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dependent_info);

        // Read once here; onResume passes the same extra on to the rows and falls back to this
        // value.
        this.hasHelpContent = getIntent().getBooleanExtra("INTENT_KEY_HAS_HELP_CONTENT", false);
        // The help view may be missing from the layout, so visibility and the click listener are
        // set only when it was found; it stays hidden unless the intent flag is true.
        if (helpContentView != null) {
            helpContentView.setVisibility(hasHelpContent ? View.VISIBLE : View.GONE);
            helpContentView.setOnTextClickListener(new ClaimsCallbacks(this, 5));
        }

        RecyclerView recyclerView = this.recyclerView;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between stacked
        // rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);

        Drawable mDivider = getResources().getDrawable(R.drawable.white_divider);
        // Fails here rather than passing a null drawable on to setDrawable.
        if (mDivider == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }

        dividerItemDecoration.setDrawable(mDivider);
        recyclerView.addItemDecoration(dividerItemDecoration);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilt on each resume from the live roster, which is wrapped read-only so the adapter
        // cannot change it. Rows are editable if the carrier lets dependants edit either their
        // address or their email and phone; for example, address false with email/phone true still
        // gives true.
        DependentInfoAdapter dependantInfoAdapter = new DependentInfoAdapter(this,
                Collections.unmodifiableList(((AppComponent) AppContext.getComponent()).claimsData().getRoster().dependents),
                (((AppComponent) AppContext.getComponent()).claimsData().getRoster().carrierConfig.configuration.isDependentAddressEditable() || ((AppComponent) AppContext.getComponent()).claimsData().getRoster().carrierConfig.configuration.isDependentEmailPhoneEditable()),
                getIntent().getBooleanExtra("INTENT_KEY_HAS_HELP_CONTENT", this.hasHelpContent));
        recyclerView.setAdapter(dependantInfoAdapter);
    }

    /**
     * Binds every Claimant in the list to the same item layout and gives each new holder the
     * activity and both flags, so all rows share one edit setting and one help setting.
     */
    public static class DependentInfoAdapter extends BasePresenterRecyclerViewAdapter<Claimant, DependentInfoHolder> {

        private final Activity mActivity;
        private final boolean mIsEditable;
        private boolean mHasHelpContent;

        public DependentInfoAdapter(Activity activity, List<Claimant> list, boolean isEditable, boolean hasHelpContent) {
            super(list);
            this.mActivity = activity;
            this.mIsEditable = isEditable;
            this.mHasHelpContent = hasHelpContent;
        }

        @Override
        public DependentInfoHolder createViewHolder(ViewGroup parent, View v, int viewType) {
            return new DependentInfoHolder(mActivity, v, mIsEditable, mHasHelpContent);
        }

        @Override
        public int getLayoutId(int position) {
            // There is a single view type: every position returns the same layout.
            return R.layout.item_view_personal_information_list;
        }
    }

    /**
     * One row; it implements ClaimantAccountInfoView so the presenter can fill the row's title and
     * nested info list and can open screens through the activity.
     */
    public static class DependentInfoHolder extends BaseDataPresenterViewHolder<Claimant, DependentInfoPresenter> implements ClaimantAccountInfoView {

        private final Activity mActivity;
        boolean mIsEditable;
        boolean mHasHelpContent;

        ActionableTitleView mPrimaryTitleView;
        RecyclerView mInfoRecyclerView;
        HelpContentView mHelpContentViewInPersonalContentTitle;


        public DependentInfoHolder(Activity activity, View v, boolean isEditable, boolean hasHelpContent) {
            super(v);
            this.mActivity = activity;
            this.mIsEditable = isEditable;
            this.mHasHelpContent = hasHelpContent;

            // The per-row help view is always hidden; help is shown once for the whole screen.
            this.mHelpContentViewInPersonalContentTitle.setVisibility(View.GONE);

        }

        @Override
        public void initialize() {

        }

        @Override
        public void bindView(View contentView) {

            // Finds the row's child views in the inflated item layout; the getters below hand
            // these references to the presenter.
            this.mPrimaryTitleView = contentView.findViewById(R.id.primary_title_view);
            this.mInfoRecyclerView = contentView.findViewById(R.id.info_rv);
            this.mHelpContentViewInPersonalContentTitle = contentView.findViewById(R.id.personal_content_help_view);

        }

        @Override
        public DependentInfoPresenter createPresenter() {
            // Each holder gets its own presenter, built from the app-wide services, with the
            // holder's help flag copied onto it before it is returned.
            AppServices presenterDep = ((AppComponent) AppContext.getComponent()).getServices();
            boolean hasHelpContentDep = this.mHasHelpContent;
            DependentInfoPresenter dependentInfoPresenter = new DependentInfoPresenter(presenterDep);
            dependentInfoPresenter.hasHelpContent = hasHelpContentDep;
            return dependentInfoPresenter;

        }

        @Override
        public void onBindUpdateView(Claimant data) {
            //Create the title String for single claimant
            this.mPrimaryTitleView.setTitle(getDependantTitleString(this.mActivity, data.getClaimantId()));
            // The title's action button is the edit entry point, and it is enabled only when the
            // carrier allows dependant edits.
            this.mPrimaryTitleView.setActionButtonEnabled(mIsEditable);

            // Passes the claimant and the help flag to the shared update path, which fills the
            // nested info list.
            update(data, mHasHelpContent);

        }

        @Override
        public RecyclerView getAccountInfoRecyclerView() {
            return this.mInfoRecyclerView;
        }

        @Override
        public ActionableTitleView getAccountInfoTitleView() {
            return this.mPrimaryTitleView;
        }

        @Override
        public Activity getActivity() {
            return this.mActivity;
        }

        /**
         * Returns true only when it handled the result, so the caller can tell whether this row
         * consumed it; on success it asks the presenter to refresh the attached view.
         */
        public boolean onActivityResultPersonalInfo(int requestCode, int resultCode) {
            // 106: the contact update screen for this dependant finished
            if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
                BasePresenter presenter = getPresenter();
                presenter.ifViewAttached(new ViewUpdater(presenter, 18));
                return true;
            }

            return false;
        }

        /**
         * Convenience overload that opens the contact update screen with the help flag set to
         * false.
         */
        public void startUpdateContactScreen(Claimant claimant) {
            startUpdateContactScreen(claimant, false);
        }

        /**
         * Convenience overload that refreshes the row with the help flag set to false.
         */
        public void update(Claimant claimant) {
            update(claimant, false);
        }

        private String getDependantTitleString(Context context, String index) {
            // Replaces every occurrence of the literal {dependant index} in the string resource
            // with the claimant id; for example, id "2" turns "... {dependant index}" into "...
            // 2".
            return context.getString(R.string.title_dependant_info).replace("{dependant index}", index);
        }

    }
}

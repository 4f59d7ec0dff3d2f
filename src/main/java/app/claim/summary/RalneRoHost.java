/*
 * Hosts a claim-submission summary screen. It inflates the summary layout, embeds the claim form
 * fragment under the tag FRAG_TAG_MAIN, and fills the summary from the app-wide DataRepository and
 * the roster's carrier configuration. initViews binds the view fields, and onViewCreated then sets
 * their texts and hides sections by claim type, carrier flags and prescreen answers.
 * onActivityResult chains two activity results together. updateProvider refreshes the provider
 * line and, when asked, the embedded drug form's pharmacy fields.
 */
package app.claim.summary;

import static util.StringUtils.capitalizeWords;
import static util.StringUtils.formatDate;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.loading.LoadState;
import app.loading.LoadStateLayout;
import app.parcel.ParcelWrapper;
import app.persistence.MultiTypeHolder;
import app.support.delegate.ButtonClickListener;
import app.ui.listeners.CheckedChangeDispatcher;
import repository.DataRepository;
import di.AppComponent;
import core.AppContext;
import app.claims.ClaimsDataHolder;
import app.ralnero.drug.DrugClaimFormFragment;
import app.ralnero.drug.presenter.DrugClaimFormPresenter;
import app.ui.helpers.ClaimTypeStyles;
import q.OverlayPosition;
import app.text.StringUtilsKt;
import app.benefits3.BenefitType;
import app.benefits3.CarrierBenefitConfig;
import app.benefits3.CodeMapper;
import formstate.ToggleState;
import dalravo.PrescreenAnswer;
import ui.actions.ClaimFormPresenter;
import ui.actions.StateActionHandler;
import app.handlers.ErrorHandler;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view.AddAnotherClaimActivity;
import ca.galravik.mobileclaims.common.components.BalanceBoxView;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.Provider;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class RalneRoHost extends BaseMvpFragment<ClaimFormPresenter> implements RalneRoView {

    public CheckBox optInCheckBox;
    public Button addServiceButton;

    public BalanceBoxView balanceBox;
    public BalanceBoxView secondBalanceBox;

    public TitleDetailsStaticView patientNameView;
    public TitleDetailsStaticView claimTypeView;

    /**
     * These three date rows keep their layout visibility unless onViewCreated finds an enabled,
     * checked prescreen answer whose code maps to 0, 1 or 2 respectively.
     */
    public TitleDetailsStaticView dateOneView;
    public TitleDetailsStaticView dateTwoView;
    public TitleDetailsStaticView dateThreeView;
    public TitleDetailsStaticView providerView;
    public TitleDetailsStaticView amountView;

    /**
     * Switched between loading and data states by showLoading. onViewCreated hides it when HCSA is
     * viewable on a plan that is not HCSA-only.
     */
    public LoadStateLayout recordView;
    public LinearLayout contentLayout;
    /**
     * Hidden by onViewCreated when HCSA is not viewable, when the plan is HCSA-only, or when the
     * k() branch runs.
     */
    public ViewGroup optionsContainer;
    public TextView tppNoticeText;

    /** The claim form's summary block (header, title, subtitle): shown while a form is filled (ViewUpdater 4). */
    public View claimFormView;
    public TextView headerText;
    public TextView titleText;
    public TextView subtitleText;
    public TextView footnoteText;

    public RalneRoHost() {
    }

    @Override
    public final BasePresenter createPresenter() {
        // Builds the presenter from the application component's event poster and claim form store,
        // so it works on the same shared instances the component hands out.
        AppComponent appComponent = (AppComponent) AppContext.getAppComponent();
        return new ClaimFormPresenter(appComponent.eventPoster(), appComponent.claimFormStore());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is acted on. Any other result, or any other request code, does
        // nothing after the superclass call.
        switch (requestCode){
            case 1:
                if (resultCode == 100){
                    // The form info arrives parcel-wrapped in the RESULT_DATA extra. It goes to a
                    // StateActionHandler through dispatchListener first, and only then is
                    // ErrorHandler(13) dispatched.
                    final ClaimFormInfo info = (ClaimFormInfo) ParcelWrapper.unwrap(data.getParcelableExtra("RESULT_DATA"));
                    ClaimFormPresenter presenter = getPresenter();
                    presenter.dispatchListener(new StateActionHandler(presenter, info, 1));
                    getPresenter().dispatch(new ErrorHandler(13));
                }
                break;
            case 200:
                if (resultCode == 100){
                    // A result under request 200 opens AddAnotherClaimActivity for the current
                    // claim type. Its answer comes back under request 1, which is the case above.
                    Intent forwardingIntent = AddAnotherClaimActivity.createIntentForClaimType(getContext(), ((DataRepository) getPresenter().fragment.b).claimType);
                    startActivityForResult(forwardingIntent, 1);
                }
                break;
            default:
        }
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_claim_submission_host, container, false);
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The form fragment is added only on first creation. After a configuration change the
        // FragmentManager restores it itself, and adding it again would put a second copy in the
        // container.
        if(savedInstanceState == null) {
            BenefitType claimType = (BenefitType) getArguments().getSerializable("BUNDLE_KEY_CLAIM_TYPE");
            // FRAG_TAG_MAIN is how setUserVisibleHint and updateProvider find this child later.
            Fragment targetFragment = ClaimTypeStyles.showClaimFormFragment(claimType, null, getFragmentManager(), R.id.fragment_container, "FRAG_TAG_MAIN");
            targetFragment.setUserVisibleHint(true);
        }

        // The view fields used from here on must already be bound by initViews, or these calls
        // throw NullPointerException.
        DataRepository dataRepository = ((AppComponent)AppContext.getAppComponent()).getDataRepository();
        claimTypeView.setDetails(capitalizeWords(dataRepository.claimType.name()));

        // patient names
        String capFirstName = capitalizeWords(dataRepository.patient.getFirstName());
        String capLastName = capitalizeWords(dataRepository.patient.getLastName());

        patientNameView.setDetails(capFirstName + " " + capLastName);

        // Read again from the arguments because the earlier variable lives only inside the
        // first-creation block, and the type is also needed after a restore.
        BenefitType claimType = (BenefitType) getArguments().getSerializable("BUNDLE_KEY_CLAIM_TYPE");

        CarrierConfiguration carrierConfig = ((AppComponent)AppContext.getAppComponent()).claimsData().getRoster().carrierConfig.configuration;

        // Dates are considered only in two cases: a health claim with health TPP questions
        // enabled, or a dental claim with dental ones enabled. In either case
        // isTppQuestionRalneRoAllowed must also return true.
        if( (claimType == BenefitType.HEALTH && carrierConfig.getTppQuestionsEnabled().isHealth()) ||
                (claimType == BenefitType.DENTAL &&  carrierConfig.getTppQuestionsEnabled().isDental())) {

            // check TPP question settings. no need to show if no dates to show
            if( carrierConfig.isTppQuestionRalneRoAllowed() ) {
                List<PrescreenAnswer> answers = ((AppComponent)AppContext.getAppComponent()).getDataRepository().prescreenAnswers;
                // A null or empty answer list leaves all three date rows untouched.
                if (answers != null && answers.size() > 0 ) {
                    for (int i = 0; i < answers.size(); i++) {
                        PrescreenAnswer answer = answers.get(i);
                        if (!answer.enabled || !answer.checked) {
                            continue; // if question is not enabled or is not checked during TPP claim, continue
                        }

                        // The entry id passes through CodeMapper and then OverlayPosition to pick
                        // a row, and any result other than 0, 1 or 2 shows nothing. For example,
                        // an answer mapping to 1 makes dateTwoView visible with its date in the
                        // MMM dd, yyyy pattern. If two answers map to the same row, the later
                        // one's date wins.
                        int questionType = OverlayPosition.fromCode(CodeMapper.fromCode(answer.entryId));
                        switch (questionType) {
                            case 0:
                                dateOneView.setVisibility(View.VISIBLE);
                                dateOneView.setDetails(formatDate(answer.date, "MMM dd, yyyy"));
                                break;
                            case 1:
                                dateTwoView.setVisibility(View.VISIBLE);
                                dateTwoView.setDetails(formatDate(answer.date, "MMM dd, yyyy"));
                                break;
                            case 2:
                                dateThreeView.setVisibility(View.VISIBLE);
                                dateThreeView.setDetails(formatDate(answer.date, "MMM dd, yyyy"));
                        }
                    }
                }
            }
        }

        // Passing false only fills the provider line, so the embedded form is left alone during
        // setup.
        updateProvider(false);
        CarrierBenefitConfig configuration = ((AppComponent)AppContext.getAppComponent()).claimsData().getRoster().carrierConfig;
        // There are three outcomes. HCSA viewable on an HCSA-only plan hides the options
        // container. HCSA viewable on any other plan, including a null only-plan flag, hides
        // recordView. HCSA not viewable hides the options container.
        if (configuration.hcsaViewable()){
            if (configuration.configuration.isHcsaOnlyPlan() != null && configuration.configuration.isHcsaOnlyPlan()){
                optionsContainer.setVisibility(View.GONE);
            }
            else {
                recordView.setVisibility(View.GONE);
            }
        }
        else {
            optionsContainer.setVisibility(View.GONE);
        }

        // opt in
        BenefitType cType = (BenefitType) getArguments().getSerializable("BUNDLE_KEY_CLAIM_TYPE");
        // Wellness claims get the opt-in checkbox hidden.
        if(cType == BenefitType.WELLNESS)
            optInCheckBox.setVisibility(View.GONE);

        // if form is readonly then hide the editing views
        if(getPresenter().fragment.k()) {
            optionsContainer.setVisibility(View.GONE);

            // Reads the same roster carrier configuration as above, here through a
            // ClaimsDataHolder cast. The second balance box is hidden unless HCSA is viewable.
            CarrierBenefitConfig careConfiguration = ((ClaimsDataHolder) ((AppComponent) AppContext.getAppComponent()).claimsData())
                    .getRoster().carrierConfig;
            if(!careConfiguration.hcsaViewable()) {
                secondBalanceBox.setVisibility(View.GONE);
            }

            addServiceButton.setVisibility(View.GONE);
            tppNoticeText.setVisibility(View.GONE);
            providerView.setVisibility(View.GONE);
        }

        else {
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initViews() {
        // getView() must be non-null for these lookups, so this can only run after onCreateView
        // has returned the inflated layout.
        recordView = (LoadStateLayout)getView().findViewById(R.id.no_benefits_view);
        balanceBox = (BalanceBoxView)getView().findViewById(R.id.balance_box);
        optInCheckBox = (CheckBox)getView().findViewById(R.id.cb_opt_in);
        addServiceButton = (Button)getView().findViewById(R.id.btn_add_service);
        tppNoticeText = (TextView)getView().findViewById(R.id.tpp_notice);
        claimTypeView = (TitleDetailsStaticView)getView().findViewById(R.id.claim_type);
        patientNameView = (TitleDetailsStaticView)getView().findViewById(R.id.patient_name);
        dateOneView = (TitleDetailsStaticView)getView().findViewById(R.id.date_one);
        dateTwoView = (TitleDetailsStaticView)getView().findViewById(R.id.date_two);
        dateThreeView = (TitleDetailsStaticView)getView().findViewById(R.id.date_three);
        providerView = (TitleDetailsStaticView)getView().findViewById(R.id.provider);
        optionsContainer = (ViewGroup)getView().findViewById(R.id.balance_container);
        secondBalanceBox = (BalanceBoxView)getView().findViewById(R.id.balance_box_two);
        amountView = (TitleDetailsStaticView)getView().findViewById(R.id.amount);

        claimFormView = getView().findViewById(R.id.claim_form_view);
        headerText = (TextView)getView().findViewById(R.id.claim_header_view);
        titleText = (TextView)getView().findViewById(R.id.claim_title_view);
        subtitleText = (TextView)getView().findViewById(R.id.claim_subtitle_view);
        footnoteText = (TextView)getView().findViewById(R.id.claim_footnote_view);

        contentLayout = (LinearLayout)getView().findViewById(R.id.claim_forms_content);

        // Both listeners call back into this fragment and are told apart by the codes 3 and 2.
        addServiceButton.setOnClickListener(new ButtonClickListener(this, 3));
        optInCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 2));
    }

    /** While the claim is being sent the summary shows its loading state. */
    public final void showLoading(boolean loading) {
        recordView.setState(loading ? LoadState.LOADING : LoadState.DISPLAYING_DATA);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Passes the visibility on to the embedded form, found by the tag used at creation. Before
        // that fragment is added the lookup returns null and nothing is passed on.
        Fragment fragment = getFragmentManager().findFragmentByTag("FRAG_TAG_MAIN");
        if(fragment != null){
            fragment.setUserVisibleHint(isVisibleToUser);
        }
        // Becoming hidden posts a ToggleState built from null and false to the app-wide event
        // poster. Becoming visible posts nothing.
        if(!isVisibleToUser){
            AppComponent appComponent = ((AppComponent) AppContext.getAppComponent());
            appComponent.getEventPoster().postEvent(new ToggleState(null, false));
        }
    }

    /**
     * With fieldClear false only the provider line is updated. With true, the embedded drug form's
     * pharmacy fields are also reset and its field list and form info rebuilt.
     */
    public final void updateProvider(boolean fieldClear){
        DataRepository dataRepository = ((AppComponent) AppContext.getAppComponent()).getDataRepository();
        // A status of 1 hides the provider line and skips the form refresh entirely, even when
        // fieldClear is true.
        if(dataRepository.status == 1){
            providerView.setVisibility(View.GONE);
        }
        else {
            // populate pharmacy/provider that is saved on file
            Provider provider = dataRepository.provider;
            // With no saved provider, the line shows the provider-unavailable string instead of a
            // name.
            providerView.setDetails(provider != null ? capitalizeWords(provider.getProviderName()) : getString(R.string.inbox_provider_unavailable));

            // refresh the pharmacy fields of the claim form
            if(fieldClear) {
                DrugClaimFormFragment drugClaimFormFragment = (DrugClaimFormFragment) getFragmentManager().findFragmentByTag("FRAG_TAG_MAIN");
                // A missing child under the tag skips the whole form refresh.
                if(drugClaimFormFragment != null) {
                    drugClaimFormFragment.resetPharmacyField();
                    if (!DrugClaimFormPresenter.shouldHidePharmacyProvince()) {
                        boolean containsAddress = false;
                        // Scans the primary field list for a field named pharmacyProvince and
                        // stops at the first match. equalsNullSafe lets a field with no name
                        // compare without throwing.
                        for (Object inputField : (List) drugClaimFormFragment.inputFieldGroup.primary) {
                            if (StringUtilsKt.equalsNullSafe(((InputField) inputField).getFieldName(), "pharmacyProvince")) {
                                containsAddress = true;
                                break;
                            }
                        }
                        // without a pharmacy province field, reload balances while the province view is shown
                        if (!containsAddress && drugClaimFormFragment.pharmacyProvinceInput.getVisibility() == View.VISIBLE) {
                            drugClaimFormFragment.onBalanceUnavailable();
                        }
                    } else {
                        // if province is restricted, rebuild the field list
                        final ArrayList<InputField> inputFields = new ArrayList<>();
                        // addFieldsTo fills a fresh list, which then replaces the whole holder
                        // rather than editing the old one.
                        drugClaimFormFragment.addFieldsTo(inputFields);
                        drugClaimFormFragment.inputFieldGroup = new MultiTypeHolder(inputFields);
                    }
                    // This is set after the holder may have been replaced, so whichever holder is
                    // current points back to the fragment. The form info is then rebuilt from the
                    // updated fields.
                    drugClaimFormFragment.inputFieldGroup.secondary = drugClaimFormFragment;
                    drugClaimFormFragment.getPresenter().formInfo = drugClaimFormFragment.getPresenter().buildFormInfo(drugClaimFormFragment);
                }
            }
        }
    }

}

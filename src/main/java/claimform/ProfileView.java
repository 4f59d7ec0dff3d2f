package claimform;

import androidx.fragment.app.g_2;

import app.base.MvpView;
import app.benefits3.BenefitType;
import app.benefits3.CobClaimScope;
import app.benefits3.Credentials;
import app.events.EventPoster;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import com.dalrirex.health.api.swagger.models.ClaimTypeSpecificCriteria;

import core.AppContext;
import di.AppComponent;
import events.CobInsuranceState;

import formview.BaseFormView;

import org.greenrobot.eventbus.Subscribe;

import ralnero.BasePresenter;
import ralnero.ClaimFormView;

import repository.DataRepository;

import selection.ProcedureEvent;

/**
 * Base of the presenters of one claim form (health, dental, drug, ...; also imported as
 * claimdetail./presenter./formhost./app.events.ProfileView). It holds the form being edited
 * (null for a new one), the procedure it claims and the claim-form store (the claim being built
 * and the claims API). Subclasses build the form's info from the view (buildFormInfo).
 *
 * Attaching a view runs restoreState, then onViewChanged, then bindState, then onViewReattached;
 * the recovered subclasses override the step their original bridge method had, and every step
 * hands on to the next by default.
 */
public abstract class ProfileView extends BasePresenter {

    /** The form being edited, or null for a new form. */
    public ClaimFormInfo formInfo;
    /** The claim-form store; the same object under the names the subclasses read. */
    public final g_2 fragmentHost;
    public final g_2 formFragment;
    /** The procedure the form claims (from formInfo, or once one is picked); two names, one value. */
    public Credentials claimSource;
    public Credentials credentials;

    public ProfileView(ClaimFormInfo formInfo, EventPoster eventPoster, g_2 store) {
        this.formInfo = formInfo;
        this.eventBusManager = eventPoster;
        this.fragmentHost = store;
        this.formFragment = store;
        setProcedure(formInfo != null ? formInfo.getProcedureInfo() : null);
    }

    /** Sets the procedure the form claims. */
    public void setProcedure(Credentials procedure) {
        this.claimSource = procedure;
        this.credentials = procedure;
    }

    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        restoreState(view, firstAttach, recreated);
    }

    public void restoreState(MvpView view, boolean firstAttach, boolean recreated) {
        onViewChanged(view, firstAttach, recreated);
    }

    public void onViewChanged(MvpView view, boolean firstAttach, boolean recreated) {
        bindState((BaseFormView) view, firstAttach, recreated);
    }

    public void bindState(BaseFormView view, boolean firstAttach, boolean recreated) {
        onViewReattached(view, firstAttach, recreated);
    }

    /**
     * The last step: a form being edited fills its fields on the first attach (a recreated view
     * keeps its own state), then the form's save item takes the form's current validity.
     */
    public void onViewReattached(BaseFormView view, boolean firstAttach, boolean recreated) {
        if (firstAttach && !recreated && formInfo != null) {
            view.bindFormInfo(formInfo);
        }
        if (view instanceof ClaimFormView) {
            ((ClaimFormView) view).validateFields();
        }
    }

    @Override
    public void bindView(ClaimFormView view) {
        onViewReattached((BaseFormView) view, false, true);
    }

    /**
     * A procedure was picked on the procedure search (posted sticky): it is taken off the bus and
     * the form now claims it. Subclasses that check it first override this.
     */
    @Subscribe(sticky = true)
    public void onEvent(ProcedureEvent event) {
        requireEventBus().removeSticky(event);
        setProcedure(event.procedure);
        performOnView(view -> ((BaseFormView) view).setCodeText(event.procedure.title));
    }

    /**
     * Coordination of benefits on this form: whether the claimant has private coverage for the
     * benefit type (their cobEnabled flags) and how the carrier takes drug COB claims (its
     * drugCobClaimInstruction, a CobClaimScope code; "based on the claimant's setting" means
     * private claims for a claimant with private coverage).
     */
    public CobInsuranceState getCobInsuranceState(BenefitType type) {
        DataRepository claim = (DataRepository) fragmentHost.b;
        ClaimTypeSpecificCriteria cob = claim.claimant != null ? claim.claimant.getCobEnabled() : null;
        Boolean covered = null;
        if (cob != null) {
            switch (type) {
                case HEALTH:
                    covered = cob.isHealth();
                    break;
                case DENTAL:
                    covered = cob.isDental();
                    break;
                case DRUG:
                    covered = cob.isDrug();
                    break;
                default:
                    covered = cob.isWellness();
                    break;
            }
        }
        boolean privateCob = Boolean.TRUE.equals(covered);
        CobClaimScope scope = CobClaimScope.BasedOnClaimantCobSetting;
        if (type == BenefitType.DRUG) {
            Integer code = ((AppComponent) AppContext.getComponent()).claimsData().getRoster()
                    .carrierConfig.configuration.getDrugCobClaimInstruction();
            for (CobClaimScope value : CobClaimScope.values()) {
                if (code != null && value.value == code) {
                    scope = value;
                }
            }
        }
        if (scope == CobClaimScope.BasedOnClaimantCobSetting && privateCob) {
            scope = CobClaimScope.PrivateCobClaimsOnly;
        }
        return new CobInsuranceState(privateCob, scope);
    }

    /** A top-up form has only its paid amount: the view's content is ready as soon as it binds. */
    public void onContentReady() {
        refreshView();
    }

    /**
     * The form's info from the view's fields, or null when there is none to add (a top-up claim
     * keeps only its paid amount, in the store's claim).
     */
    public abstract ClaimFormInfo buildFormInfo(BaseFormView view);

    /** Adds the form's info to the claim being built (a new form) or puts it in place of the edited one. */
    public void submitClaim(BaseFormView view) {
        ClaimFormInfo built = buildFormInfo(view);
        if (built == null) {
            return;
        }
        java.util.List<ClaimFormInfo> forms = fragmentHost.g();
        int index = formInfo != null ? forms.indexOf(formInfo) : -1;
        if (index >= 0) {
            forms.set(index, built);
        } else {
            forms.add(built);
        }
        formInfo = built;
        // The form is saved: its host goes on (the claim's summary to the next step, sticky so a
        // host that attaches later still hears it).
        requireEventBus().postEvent(new formstate.AlwaysEnabledState());
    }
}

package androidx.fragment.app;

import app.benefits3.BenefitType;
import app.network2.ApiRequestFactory;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import com.google.gson.Gson;

import java.util.List;

import reactive.CallResult;

import repository.DataRepository;

/**
 * The app's claim-form store (a minifier name in a library package; AppComponent.claimFormStore()):
 * b is the claim being built (repository.DataRepository), j the claims API the forms call
 * (app.network2.ClaimsApi / ApiRequestFactory, held untyped). The minifier merged a small holder
 * into the same class: kind 7 holds the app's default Gson in b (NetworkModule).
 */
public final class g_2 {

    /** The claim session (a DataRepository), or for kind 7 the Gson. */
    public Object b;
    /** The claims API (ClaimsApi). */
    public Object j;

    public g_2(Object session, Object claimsApi) {
        this.b = session;
        this.j = claimsApi;
    }

    public g_2(int kind) {
        switch (kind) {
            case 7:
                this.b = new Gson();
                return;
            default:
                throw new IllegalArgumentException("g_2 kind " + kind);
        }
    }

    DataRepository session() {
        return (DataRepository) b;
    }

    /** The claim forms filled so far. */
    public List<ClaimFormInfo> g() {
        return session().claimForms;
    }

    /** The last form filled (the one a new form takes its defaults from), or null. */
    public ClaimFormInfo h() {
        List<ClaimFormInfo> forms = g();
        return forms == null || forms.isEmpty() ? null : forms.get(forms.size() - 1);
    }

    /**
     * The procedures a new health form suggests for the claim's claimant: the health benefit's
     * common services (ApiResult of a BenefitProcedureItem list).
     */
    public CallResult f() {
        ApiRequestFactory api = (ApiRequestFactory) j;
        return api.request(api.service.searchProcedures(session().claimant.getClaimantId(), null, null, null, null, null,
                null, BenefitType.HEALTH.value, null, null, null, Boolean.TRUE));
    }

    /** True for a top-up claim: the forms are not filled, only the paid amount. */
    public boolean k() {
        return session().topUp;
    }

    /** True when a filled form already claims the procedure with this description. */
    public boolean l(String procedureDescription) {
        List<ClaimFormInfo> forms = g();
        if (forms == null || procedureDescription == null) {
            return false;
        }
        for (ClaimFormInfo form : forms) {
            if (form.getProcedureInfo() != null
                    && procedureDescription.equals(form.getProcedureInfo().description)) {
                return true;
            }
        }
        return false;
    }
}

package benefit.procedures;

import android.content.Context;

import app.base.MvpView;
import app.benefit.presenter.BenefitListCallback;
import app.benefits3.BenefitType;
import app.claimants.ClaimantRepository;
import app.model.DatedItem;
import app.mvp.BaseMvpActivity;
import app.network2.ApiRequestFactory;
import app.network2.BaseApiResult;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the procedure list of one benefit subcategory (MyBenefitProcedureListActivity):
 * the first attach loads all of the selected claimant's procedures of the subcategory under the
 * screen's load frame; BenefitListCallback kind 1 lists them. A tapped procedure opens its details
 * for benefitType (ResultHandler kind 17).
 */
public class ProcedureListPresenter extends BaseMvpActivity {

    public final Context context;
    public final ClaimantRepository claimantRepository;
    /** -1 when the launching intent had no subcategory code. */
    public final int subcategoryCode;
    public final BenefitType benefitType;

    public ProcedureListPresenter(Context context, ClaimantRepository claimantRepository, int subcategoryCode,
            BenefitType benefitType) {
        this.context = context;
        this.claimantRepository = claimantRepository;
        this.subcategoryCode = subcategoryCode;
        this.benefitType = benefitType;
    }

    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        if (firstAttach) {
            ApiRequestFactory api = (ApiRequestFactory) claimantRepository.apiClient;
            // No tierOne and no limit: the whole subcategory, not only its common procedures.
            observeWith(api.execute(api.service.searchProcedures(claimantRepository.getSelectedClaimantId(), null, null, null,
                    null, null, null, benefitType.value, subcategoryCode, null, null, null)))
                    .subscribe(this::showProcedures);
        }
    }

    /** A failed load stays on the load frame's failed state; an answer without procedures lists none. */
    public final void showProcedures(Object value) {
        BaseApiResult result = (BaseApiResult) value;
        if (!result.success) {
            return;
        }
        ArrayList rows = new ArrayList();
        if (result.data != null) {
            for (BenefitProcedureItem item : (List<BenefitProcedureItem>) result.data) {
                rows.add(new DatedItem(BenefitType.fromValue(item.getBenefitType()), item.getProcedureName(), item.getProcedureCode()));
            }
        }
        dispatchListener(new BenefitListCallback(1, rows));
    }
}

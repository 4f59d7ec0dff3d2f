package benefit.procedures;

import android.content.Context;

import app.base.BasePresenter;
import app.benefits3.BenefitType;
import app.claimants.ClaimantRepository;

/**
 * Presenter of the procedure list of one benefit subcategory (MyBenefitProcedureListActivity).
 * A tapped procedure opens its details for benefitType (ResultHandler kind 17). Loading the list
 * for the selected claimant needs the claims API's procedure request, which this build does not
 * have yet (app.network2.ApiRequestFactory is still excluded).
 */
public class ProcedureListPresenter extends BasePresenter {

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
}

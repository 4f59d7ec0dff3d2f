/*
 * Click handler for procedure suggestion rows that routes the chosen BenefitProcedureItem through
 * the fragment's ClaimFormPresenter. It either dispatches a ViewActionHandler built with 4 and
 * stops, or passes a ResultHandler carrying the presenter and the item to performOnView.
 */
package cybedex;

import androidx.fragment.app.g_2;

import app.actions.ViewActionHandler;
import app.result.ResultHandler;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.health.adapter.ProcedurePreviewViewHolder;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;

import claimform.callbacks.ClaimFormPresenter;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;

import inputwatch.ItemClickCallback;

public final class ProcedurePreviewClickListener implements BaseRecyclerViewAdapter.OnItemClickListener, ItemClickCallback {
    public final RefreshablePresenter fragment;
    public final int position;

    public ProcedurePreviewClickListener(final RefreshablePresenter fragment, final int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final int index, final Object holder, final Object item) {
        final ProcedurePreviewViewHolder procedurePreviewViewHolder = (ProcedurePreviewViewHolder) holder;
        final BenefitProcedureItem procedureItem = (BenefitProcedureItem) item;
        final ClaimFormPresenter claimFormPresenter = (ClaimFormPresenter) fragment.getPresenter();
        final g_2 selection = claimFormPresenter.formFragment;
        // The item is turned away only when all three hold: g() on formFragment is non-null, it is
        // non-empty, and sameProcedureCode is false for the item's subcategory id; a null or empty
        // result always lets the item through to performOnView.
        if (selection.g() != null && !selection.g().isEmpty() && !claimFormPresenter.sameProcedureCode(procedureItem.getSubcategoryId())) {
            claimFormPresenter.dispatchListener(new ViewActionHandler(4));
            return;
        }
        claimFormPresenter.performOnView(new ResultHandler(1, claimFormPresenter, procedureItem));
    }
}

/*
 * Packs a target, an index, a data payload and a type into one object that several presenters use
 * as a view action, a result consumer and an executor callback. As a view action, perform picks by
 * type: type 0 opens the edit-service screen for a claim form, type 2 opens the procedure
 * subcategory list, and any other type opens a benefit procedure list. accept forwards a selected
 * item to a subcategory list presenter, and execute schedules an upload at the next position. Each
 * entry point casts target and data to the types its caller supplies, so a mismatched pairing
 * fails with a ClassCastException.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi;

import app.model.ListType;
import app.benefit.presenter.MyBenefitDetailsPresenter;
import benefit.page.MyBenefitPagePresenter;

import reactive.ResultConsumer;

import app.base.NotificationBaseActivity;
import app.base.ViewAction;
import app.base.MvpView;

import app.base.BasePresenter;

import runtime.TransportContext;

import app.scheduling.UploadTask;
import scheduling.EventUploader;

import selection.SelectableItem;

import subcategory.SubcategoryAction;
import N3.SubCategoryListPresenter;

import synchronization.ExecutorCallback;

import core.AppContext;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view.AddAnotherClaimActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsContract;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListActivity;
import ca.galravik.mobileclaims.main.mybenefit.subcategorieslist.view.MyBenefitSubCategoryListActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitView;

import java.util.ArrayList;

// Action shared by several presenters; the type selects which behaviour runs
public final class MultiFormCommand implements ViewAction, ResultConsumer, ExecutorCallback
{
	/**
	 * This is held as Object and cast by each entry point to the type it needs.
	 */
	public final Object target;
	public final Object data;
	public final int index;
	public final int type;

	public MultiFormCommand(BasePresenter target, int index, Object data, int type)
	{
	    this.type = type;
		this.target = target;
		this.index = index;
		this.data = data;
	}

	/**
	 * This sets the same fields as the other constructor; only the order of the type and data
	 * parameters differs.
	 */
	public MultiFormCommand(BasePresenter target, int index, int type, Object data) {
		this.type = type;
		this.target = target;
		this.data = data;
		this.index = index;
	}

    @Override
    public final void perform(MvpView mvpView) {
        switch(type)  {
	        case 0: {
	        	MultiFormPresenter presenter = (MultiFormPresenter) target;
	        	ClaimFormInfo info = (ClaimFormInfo) data;
	        	MultiFormView view = (MultiFormView) mvpView;

	        	// Records which form is being edited, so the fragment's result handler and the
	        	// removal action know which entry to replace or remove.
	        	presenter.selectedIndex = index;
	        	Fragment fragment = (MultiFormFragment) view;
	        	// Request code 1 is the code MultiFormFragment.onActivityResult checks for.
	        	fragment.startActivityForResult(AddAnotherClaimActivity.createIntent(fragment.getContext(), info), 1);
				return;
			}
	        case 2: {
	        	MyBenefitDetailsPresenter presenter = (MyBenefitDetailsPresenter) target;
	        	MyBenefitDetailsContract view = (MyBenefitDetailsContract) mvpView;

	        	ArrayList data = (ArrayList) this.data;

	        	NotificationBaseActivity activity = (MyBenefitDetailsActivity) view;
	        	Application application = AppContext.getApplication();
		        // The subcategory groups are copied into a new list before being put into the
		        // intent.
		        ArrayList groups = new ArrayList<>(data);
		        ListType listType = ListType.PROCEDURES;
		        String downCast = AppContext.getApplication().getString(R.string.mybenefit_title_procedures);
		        // Uses request code 10 and lists procedures for the presenter's category under the
		        // procedures title string.
		        activity.startActivityForResult(
		            MyBenefitSubCategoryListActivity.createIntent(application, groups, listType, presenter.category, downCast), 10);
		        return;
	        }
	        default: {
	        	MyBenefitPagePresenter presenter = (MyBenefitPagePresenter) target;
	        	String subcategoryName = (String) data;
	        	MyBenefitView view = (MyBenefitView) mvpView;

	        	Fragment fragment = (MyBenefitPageFragment) view;
	        	Context context = fragment.getContext();
	        	Intent intent = new Intent(context, MyBenefitProcedureListActivity.class);
	        	intent.putExtra("intent_title", subcategoryName);
	        	// Here index is the subcategory code, not a list position.
	        	intent.putExtra("intent_subcategory_code", index);
	        	intent.putExtra("intent_claim_type", presenter.benefitType);
	        	fragment.startActivityForResult(intent, 10);
		    }
		}
	}

	@Override
	public final void accept(Object result) {
		BasePresenter presenter = (SubCategoryListPresenter) target;
		String subcategoryTitle = (String) data;
		SelectableItem action = (SelectableItem) result;

		// Only a selected item leads to a SubcategoryAction; an unselected one is dropped.
		if (action.selected)
			presenter.dispatchListener(new SubcategoryAction(index, action, subcategoryTitle));
	}

	@Override
	public final Object execute()
	{
		int position = index;
		UploadTask storeTask = (UploadTask) target;
		TransportContext store = (TransportContext) data;

		// Scheduling resumes one past the stored index, so index 3 schedules position 4.
		int nextPosition = position + 1;
		((EventUploader) storeTask.uploader).schedule(store, nextPosition, false);
		return null;
	}
}

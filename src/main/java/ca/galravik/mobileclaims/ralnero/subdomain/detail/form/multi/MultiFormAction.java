/*
 * Carries out one of three follow-up steps on the multi-form screen when the presenter's view
 * attaches, chosen by actionType. Type 0 removes the form at the presenter's selectedIndex. Type 1
 * queues a fresh action of type 2, and any other type redraws the list. The fragment dispatches
 * types 0 and 1 after the edit-service screen returns.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.multi;

import app.base.ViewAttachListener;
import app.base.MvpView;

import core.AppContext;
import di.AppComponent;
import formstate.ClaimFormState;
import repository.DataRepository;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import java.util.ArrayList;
import java.util.List;

public final class MultiFormAction implements ViewAttachListener
{
	/**
	 * 0 removes the selected form, 1 re-dispatches as type 2, and anything else redraws the list.
	 */
	public final int actionType;
	public final MultiFormPresenter presenter;

	public MultiFormAction(MultiFormPresenter presenter, int actionType)
	{
		this.presenter = presenter;
		this.actionType = actionType;
	}

	@Override
	public final void onAttached(MvpView contract, boolean first, boolean reattached) {
        final MultiFormView view = (MultiFormView) contract;
        switch(actionType)  {
	    	case 0: {
				// Removes the selected form; with one form left the overview is shown instead
				int selectedIndex = presenter.selectedIndex;
				List<ClaimFormInfo> claimFormList = presenter.claimForms;
				int size;
				// remove throws if selectedIndex is out of range. For example, removing from three
				// forms leaves two and the list is redrawn, while removing from two forms leaves
				// one and posts a ClaimFormState for it instead.
				if (claimFormList.remove(selectedIndex) != null) {
					if ((size = claimFormList.size()) != 1) {
						(((MultiFormFragment) (MultiFormView) presenter.getView())).setClaimFormList(presenter.claimForms);
					} else {
						ClaimFormInfo info = claimFormList.get(0);
						((AppComponent) AppContext.getComponent()).eventBus().post(new ClaimFormState(info));
					}
				}
				// The repository copy is replaced on every pass through this branch, even when
				// remove returned null.
				DataRepository claimFormRepository = (DataRepository) presenter.stateHolder.b;
				claimFormRepository.claimForms = new ArrayList(presenter.claimForms);
				break;
			} case 1: {
				// The type-2 action reaches the default branch on its own attach callback, which
				// redraws the list.
				presenter.dispatchListener(new MultiFormAction(presenter, 2));
				break;
			} default: {
				((MultiFormFragment) view).setClaimFormList(presenter.claimForms);
				break;
			}
		}
    }
}

/*
 * Presenter for a claim form screen: it routes procedure-selection events, builds the form info
 * from the view, and starts network loads when a view is bound. onViewChanged and onViewReattached
 * both lead to bindView, which first calls the superclass and then, on a first load, fetches
 * either the procedure list or one procedure's details. Results come back through ResponseConsumer
 * and are applied to the view by ViewUpdateAction. When formFragment.k() returns true, bindView
 * starts no loads and refreshes the view instead.
 */
package claimform.callbacks;

import androidx.fragment.app.g_2;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.BaseClaimFormFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;

import app.actions.ViewActionHandler;
import app.actions.ViewUpdater;
import app.base.MvpView;
import app.events.EventPoster;
import app.network2.ApiRequestFactory;
import app.network2.ClaimsApi;

import formview.BaseFormView;
import claimform.ProfileView;

import app.benefits3.Credentials;
import app.benefits3.FloatSetting;

import app.ui.events.LoadRequest;

import app.handlers.ErrorHandler;

import cybedex.RefreshablePresenter;
import cybedex.RefreshableView;

import util.rx.AppSchedulers;

import repository.DataRepository;

import selection.ProcedureEvent;

public final class ClaimFormPresenter extends ProfileView {

	public static final int DEFAULT_MODE = 0;

	public ClaimFormPresenter(final ClaimFormInfo fv, final EventPoster eventPoster, final g_2 fragment) {
		super(fv, eventPoster, fragment);
	}

	// True when "some listed form has code 74" agrees with "the given code is 74".
	public final boolean sameProcedureCode(final Integer procedureCode) {
		boolean listHasCode = false;
		for (Object item : this.formFragment.g()) {
			Integer id = ((ClaimFormInfo) item).getProcedureInfo().id;
			if (id != null && id.equals(74)) {
				listHasCode = true;
				break;
			}
		}
		boolean matches = procedureCode != null && procedureCode.equals(74);
		// For example, a list holding a form with id 74 and a procedureCode of 12 gives true ==
		// false, so false. A list with no 74 and a null procedureCode gives false == false, so
		// true.
		return listHasCode == matches;
	}

	@Override
	public final void onViewChanged(MvpView viewInterface, boolean firstLoad, boolean restored) {
		this.bindView((RefreshableView) viewInterface, firstLoad, restored);
	}


	@Override
	public final void onEvent(ProcedureEvent event) {
		g_2 fragment = this.formFragment;
		// The conditions short-circuit, so sameProcedureCode only runs when the list is non-empty
		// and the event asks for a check.
		if (fragment.g() == null || fragment.g().isEmpty() || !event.requiresCheck
				|| sameProcedureCode(event.procedure.id)) {
			super.onEvent(event);
			this.dispatchListener(new ViewUpdater(this, 6));
		} else {
			// On a mismatch the event is posted back to the event bus instead of reaching
			// super.onEvent, and a different handler is dispatched.
			requireEventBus().postEvent(event);
			dispatchListener(new ViewActionHandler(3));
		}
	}

	@Override
	public final ClaimFormInfo buildFormInfo(BaseFormView view) {
		final RefreshableView infoView = (RefreshableView) view;
		g_2 fragment = this.formFragment;
		boolean dependent = fragment.k();

		HealthClaimFormInfo formInfo = null;

		// When k() returns true no form info is built: the view's amount-paid setting is copied
		// into the DataRepository held in fragment.b, and null is returned.
		if (dependent) {
			FloatSetting paidAmountState = ((BaseClaimFormFragment) infoView).getAmountPaidSetting();
			DataRepository session = (DataRepository) fragment.b;
			session.paidAmount = paidAmountState;
		} else {

			try {
				Credentials credentials = this.credentials;
				boolean flagged = fragment.l(credentials.description);
				formInfo = ((RefreshablePresenter) infoView).buildClaimInfo(flagged, credentials);
			} catch (NullPointerException ex) {
				formInfo = null;
			}
		}

		return formInfo;
	}

	@Override
	public final void onViewReattached(BaseFormView formView, boolean firstLoad, boolean restored) {
		this.bindView((RefreshableView) formView, firstLoad, restored);
	}

	public final void bindView(RefreshableView view, boolean firstLoad, boolean restored) {
		super.onViewReattached(view, firstLoad, restored);
		final g_2 claimFormFragment = this.formFragment;
		// Only a first load starts a request. Without existing form info the procedure list is
		// fetched, through ResponseConsumer mode 0 to ViewUpdateAction kind 0; otherwise the
		// details of the form's current procedure are fetched.
		if (firstLoad && !claimFormFragment.k()) {
			HealthClaimFormInfo formInfo = (HealthClaimFormInfo) this.formInfo;
			if (formInfo == null) {

				((RefreshablePresenter) view).setHospitalDaysVisible(false);

				LoadRequest runner = new LoadRequest(
						this,
						((RefreshablePresenter) view).loadingLayout
				);

				runner.load(claimFormFragment.f(), false).subscribe(new ResponseConsumer(this, 0), AppSchedulers.noOpHandler);
			} else {
				this.loadProcedureDetails(formInfo.getProcedureInfo().description);
			}
		}

		if (claimFormFragment.k()) {
			this.refreshView();
		}

	}

	/**
	 * Queues the two visibility updates for the given description, then fetches that procedure's
	 * benefit details for the current claimant. The response goes through ResponseConsumer mode 1
	 * to ViewUpdateAction kind 1.
	 */
	public final void loadProcedureDetails(String procedureDescription) {
		this.performOnView(new FieldVisibilityAction(this, procedureDescription, 0));
		this.performOnView(new FieldVisibilityAction(this, procedureDescription, 1));
		this.performOnView(new ErrorHandler(15));
		final RefreshableView refreshableView = (RefreshableView) this.getView();

		final LoadRequest runner = new LoadRequest(
				this,
				((RefreshablePresenter) refreshableView).loadingLayout
		);

		ApiRequestFactory requestFactory = (ApiRequestFactory) this.formFragment.j;
		String claimantId = ((DataRepository) this.formFragment.b).claimant.getClaimantId();
		// Only the claimant id and the description are passed; the remaining six request arguments
		// are null.
		runner.load(requestFactory.request(requestFactory.service.getBenefitProcedure(claimantId, procedureDescription, null, null, null, null, null, null)), false).subscribe(new ResponseConsumer(this, 1), AppSchedulers.noOpHandler);
	}

}

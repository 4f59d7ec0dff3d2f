/*
 * Applies one visibility change to a claim form view, chosen by mode and based on what
 * formFragment.l returns for the stored field name.
 */
package claimform.callbacks;

import app.base.MvpView;
import app.base.ViewAction;

import claimform.ProfileView;

import cybedex.RefreshablePresenter;
import cybedex.RefreshableView;

public final class FieldVisibilityAction implements ViewAction {
	public final ClaimFormPresenter presenter;
	public final String fieldName;
	public final int mode;

	public FieldVisibilityAction(final ClaimFormPresenter formPresenter, final String fieldName, final int mode) {
		this.mode = mode;
		this.presenter = formPresenter;
		this.fieldName = fieldName;
	}

	@Override
	public final void perform(MvpView mvpView) {
		final RefreshableView view = (RefreshableView) mvpView;
		final ProfileView formPresenter = this.presenter;
		final String fieldName = this.fieldName;
		// Mode 0 shows hospital days exactly when l(fieldName) is true. Every other mode shows the
		// duration field exactly when it is false, so the pair issued by loadProcedureDetails
		// leaves one of the two visible.
		switch (this.mode) {
			case 0:
				final boolean showPrimary = formPresenter.formFragment.l(fieldName);
				RefreshablePresenter presenter = (RefreshablePresenter) view;
				presenter.setHospitalDaysVisible(showPrimary);
				return;
			default:
				final boolean showSecondary = !formPresenter.formFragment.l(fieldName);
				presenter = (RefreshablePresenter) view;
				presenter.setDurationVisible(showSecondary);
				return;
		}
	}
}

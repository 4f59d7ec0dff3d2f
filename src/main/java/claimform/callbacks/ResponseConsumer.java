/*
 * Subscriber for the presenter's network loads that wraps each ApiResult in a ViewUpdateAction and
 * dispatches it to the presenter.
 */
package claimform.callbacks;

import app.network2.ApiResult;

import reactive.ResultConsumer;

public final class ResponseConsumer implements ResultConsumer {

	public final int mode;
	public final ClaimFormPresenter form;

	public ResponseConsumer(final ClaimFormPresenter claimFormPresenter, final int i) {
		this.mode = i;
		this.form = claimFormPresenter;
	}

	@Override
	public final void accept(Object value) {
		int mode = this.mode;
		final ClaimFormPresenter form = this.form;
		final ApiResult result = (ApiResult) value;
		// Mode 0 maps to kind 0 and any other mode maps to kind 1, so this consumer never produces
		// kinds 2 and up.
		switch (mode) {
			case 0:
				form.dispatchListener(new ViewUpdateAction(0, result));
				break;
			default:
				form.dispatchListener(new ViewUpdateAction(1, result));
				break;
		}
	}
}

/*
 * Applies a finished API result to whichever screen is attached, with kind selecting both the
 * expected view type and the work done. Kinds 0 and 1 fill the claim form's procedure list with
 * suggestions or with one procedure's balance. The other kinds update weekly indemnity rows, a
 * benefit tab flag, a feedback web page, resource cards or the registration screens, and two of
 * them save a card image to app storage. Each case casts the view and the result data to its own
 * types, so the kind must match the screen the listener reaches.
 */
package claimform.callbacks;

import app.base.MvpView;
import app.base.ViewAttachListener;
import app.loading.LoadState;
import app.network2.ApiResult;
import app.network2.BaseApiResult;

import android.content.Context;
import android.util.Base64;
import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityRow;
import ca.galravik.mobileclaims.main.history.row.RowInfo;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.feedback.view.FeedbackActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.adapters.ResourceCardsAdapter;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view.ResourceCardsActivity;
import ca.galravik.mobileclaims.onboarding.forgotpassword.view.ForgotPasswordActivity;
import ca.galravik.mobileclaims.onboarding.register.view.RegisterActivity;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.CarrierRegistrationInstruction;
import com.dalrirex.health.api.swagger.models.FeedbackTokenResponse;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;
import com.dalrirex.health.api.swagger.models.WhitelabelConfiguration;

import cybedex.RefreshablePresenter;
import cybedex.RefreshableView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ViewUpdateAction implements ViewAttachListener {

	/**
	 * Selects the switch case in onAttached; values above 7 fall to the default case.
	 */
	public final int kind;
	public final ApiResult result;

	public ViewUpdateAction(final int i, final ApiResult apiResult) {
		this.kind = i;
		this.result = apiResult;
	}

	@Override
	public final void onAttached(MvpView viewInterface, boolean firstLoad, boolean restored) {

		final int kind = this.kind;
		boolean enabled;
		BaseApiResult result = this.result;
		switch (kind) {
			case 0:
				RefreshableView view = (RefreshableView) viewInterface;
				// On failure nothing changes. On success the list switches to the suggestion
				// adapter and the summary text to the coverage-ends string.
				if (result.success) {
					List dataList = (List) result.data;
					RefreshablePresenter presenter = (RefreshablePresenter) view;
					presenter.procedureList.setAdapter(presenter.suggestionAdapter);
					presenter.suggestionAdapter.setDataList(dataList);
					presenter.suggestionAdapter.notifyDataSetChanged();
					presenter.summaryText.setText(R.string.view_all_coverage_ends);
				}

				return;
			case 1:
				view = (RefreshableView) viewInterface;
				if (result.success) {
					BenefitProcedure benefitProcedure = (BenefitProcedure) result.data;
					// A procedure with no remaining balance hides the suggestion panel; otherwise
					// it becomes the only row of the detail adapter.
					if (benefitProcedure.getRemainingBalance() == null) {
						((RefreshablePresenter) view).suggestionPanel.setVisibility(View.GONE);
					} else {
						RefreshablePresenter presenter = (RefreshablePresenter) view;
						presenter.procedureList.setAdapter(presenter.detailAdapter);
						presenter.detailAdapter.setDataList(Arrays.asList(new BenefitProcedure[]{benefitProcedure}));
						presenter.detailAdapter.notifyDataSetChanged();
						presenter.summaryText.setText(R.string.view_all_remaining_balance);
					}
				}
				return;
			case 2:
				final WeeklyIndemnityFragment weeklyIndemnityFragment = (WeeklyIndemnityFragment) viewInterface;
				// The adapter is cleared and notified first, then refilled with one
				// WeeklyIndemnityRow per item of the result list, in list order.
				weeklyIndemnityFragment.placeholderView.setVisibility(View.GONE);
				weeklyIndemnityFragment.adapter.setDataList(new ArrayList<>());
				weeklyIndemnityFragment.adapter.notifyDataSetChanged();
				List<WeeklyIndemnityListInner> list = (List<WeeklyIndemnityListInner>) result.data;
				ArrayList<RowInfo> rowInfoList = new ArrayList<>();
				weeklyIndemnityFragment.placeholderView.setVisibility(View.GONE);

				for (WeeklyIndemnityListInner i : list) {
					rowInfoList.add(new WeeklyIndemnityRow(i));
				}

				weeklyIndemnityFragment.adapter.setDataList(rowInfoList);
				weeklyIndemnityFragment.adapter.notifyDataSetChanged();
				return;
			case 3:
				// The drug tab is enabled only when the request succeeded, then the menu is
				// updated to match.
				enabled = result.success;
				final MyBenefitFragment myBenefitFragment = (MyBenefitFragment) viewInterface;
				myBenefitFragment.drugTabEnabled = enabled;
				myBenefitFragment.updateMenuItemVisibility();
				return;
			case 4:
				final FeedbackActivity feedbackActivity = (FeedbackActivity) viewInterface;
				FeedbackTokenResponse tokenResponse = (FeedbackTokenResponse) this.result.data;
				// The status view is set to loading before the page load starts, and the feedback
				// URL is loaded with the token sent as the Authorization header.
				feedbackActivity.statusView.setState(LoadState.LOADING);
				HashMap<String, String> map = new HashMap<>();
				map.put("Authorization", tokenResponse.getFeedbackToken());
				feedbackActivity.webView.loadUrl(tokenResponse.getFeedbackUrl(), map);
				return;
			case 5:
				List listResult = (List) this.result.data;
				final ResourceCardsActivity resourceCardsActivity = (ResourceCardsActivity) viewInterface;
				// A new adapter wrapping the result list replaces any previous one.
				ResourceCardsAdapter adapter = new ResourceCardsAdapter(listResult);
				resourceCardsActivity.resourceCardList.setAdapter(adapter);
				return;
			case 6:
				final CarrierRegistrationInstruction carrierRegistrationInstruction2 = (CarrierRegistrationInstruction) this.result.data;
				ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) viewInterface;
				// The instruction is stored even when it is null or has no card image; in that
				// case no file is written and the image path keeps its value.
				forgotPasswordActivity.registrationInstruction = carrierRegistrationInstruction2;
				try {
					Context applicationContext = forgotPasswordActivity.getApplicationContext();
					String absolutePath = applicationContext.getFilesDir().getAbsolutePath();

					if (carrierRegistrationInstruction2 != null && carrierRegistrationInstruction2.getCardImage() != null) {
						String cardImage = carrierRegistrationInstruction2.getCardImage();
						// Drops everything through the first comma, so "abc,XYZ" becomes "XYZ".
						// With no comma, indexOf gives -1, so substring(0) keeps the whole string.
						cardImage = cardImage.substring(cardImage.indexOf(",") + 1);
						byte[] decode = Base64.decode(cardImage.getBytes(), 0);
						String cardImageKey = forgotPasswordActivity.cardImageKey;
						FileOutputStream openFileOutput = applicationContext.openFileOutput(cardImageKey, 0);
						openFileOutput.write(decode);
						openFileOutput.close();
						String s = absolutePath + "/" + cardImageKey;
						forgotPasswordActivity.benefitCardSampleImagePath = "file://" + s;
					}
				} catch (IOException ex) {
					forgotPasswordActivity.benefitCardSampleImagePath = null;
				} finally {

					forgotPasswordActivity.updateContinueButton();
				}
				return;
			case 7:
				final WhitelabelConfiguration whitelabelConfiguration = (WhitelabelConfiguration) this.result.data;
				int process = whitelabelConfiguration.getRegistrationProcess();
				enabled = true;
				// Only registration process 1 turns on the optional field; any other value hides
				// it with View.GONE.
				if (process != 1) {
					enabled = false;
				}
				final RegisterActivity registerActivity = (RegisterActivity) viewInterface;
				boolean hasExtraInfo = enabled;

				registerActivity.hasOptionalField = enabled;
				if (hasExtraInfo) {
					// process is reused here to hold the View visibility constant rather than the
					// registration process.
					process = View.VISIBLE;
				} else {
					process = View.GONE;
				}
				registerActivity.optionalField.setVisibility(process);
				// On every call, validation is set up after hasOptionalField has been assigned.
				registerActivity.setupValidation();
				return;
			default:
				// Any kind other than 0 to 7 lands here and expects a RegisterActivity.
				final CarrierRegistrationInstruction carrierRegistrationInstruction1 = (CarrierRegistrationInstruction) this.result.data;
				RegisterActivity registrationActivity = (RegisterActivity) viewInterface;
				registrationActivity.registrationInstruction = carrierRegistrationInstruction1;

				try {
					Context applicationContext = registrationActivity.getApplicationContext();
					String absolutePath = applicationContext.getFilesDir().getAbsolutePath();

					if (carrierRegistrationInstruction1 != null && carrierRegistrationInstruction1.getCardImage() != null) {
						String cardImage = carrierRegistrationInstruction1.getCardImage();
						// Same prefix stripping and file write as kind 6, but the result is stored
						// in benefitCardSampleImagePath.
						cardImage = cardImage.substring(cardImage.indexOf(",") + 1);
						byte[] bytes = cardImage.getBytes();
						byte[] bytesTemp = Base64.decode(bytes, 0);
						String cardImageKey = registrationActivity.cardImageKey;
						FileOutputStream openFileOutput = applicationContext.openFileOutput(cardImageKey, 0);
						openFileOutput.write(bytesTemp);
						openFileOutput.close();
						String s = absolutePath + "/" + cardImageKey;
						registrationActivity.benefitCardSampleImagePath = "file://" + s;
					}
				} catch (IOException ex) {
					registrationActivity.benefitCardSampleImagePath = null;
				} finally {
					// Runs on every path, including an IOException, which leaves benefitCardSampleImagePath
					// null.
					registrationActivity.updateRevealButton();
				}

		}
	}
}

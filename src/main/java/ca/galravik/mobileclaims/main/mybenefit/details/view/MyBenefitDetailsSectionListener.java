/*
 * Responds to a page change on the details screen by selecting the claimant at the matching index
 * in the presenter's claimant repository.
 */
package ca.galravik.mobileclaims.main.mybenefit.details.view;

import ca.galravik.mobileclaims.main.mybenefit.view.PageSelectedListener;

import app.benefit.presenter.MyBenefitDetailsPresenter;

public final class MyBenefitDetailsSectionListener implements PageSelectedListener
{

   public final MyBenefitDetailsActivity activity;

   public MyBenefitDetailsSectionListener(MyBenefitDetailsActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public final void onPositionChanged(int position)
   {
      // DEFAULT_INDEX is 0, so position 2 selects the claimant at index 2.
      final int index = position + MyBenefitDetailsActivity.DEFAULT_INDEX;
      ((MyBenefitDetailsPresenter) activity.presenterDelegate.presenter).claimantRepository.selectClaimantAt(index);
   }
}

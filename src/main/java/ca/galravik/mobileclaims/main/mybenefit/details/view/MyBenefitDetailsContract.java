/*
 * Declares the details screen's view contract, adding nothing to LoadContract.
 */
package ca.galravik.mobileclaims.main.mybenefit.details.view;

import app.mvp.LoadContract;

public interface MyBenefitDetailsContract extends LoadContract
{
}

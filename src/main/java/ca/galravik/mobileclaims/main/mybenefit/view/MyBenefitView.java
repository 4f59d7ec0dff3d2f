package ca.galravik.mobileclaims.main.mybenefit.view;

import app.mvp.LoadContract;

/**
 * View contract that declares nothing itself, only inheriting LoadContract.
 */
public interface MyBenefitView extends LoadContract {

}

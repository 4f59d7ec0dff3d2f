package ca.galravik.mobileclaims.main.mybenefit.view;

import app.base.MvpView;

/**
 * Tab-screen view contract that adds nothing beyond MvpView's members.
 */
public interface MyBenefitTabsView extends MvpView {

}

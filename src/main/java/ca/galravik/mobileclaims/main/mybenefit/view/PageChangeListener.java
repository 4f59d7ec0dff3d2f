/*
 * Connects pager page events to MyBenefitFragment: scroll and state events are ignored, and only a
 * selection does anything.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import viewpager.PageListener;

// Forwards the selected page to the fragment.
public final class PageChangeListener implements PageListener {
    public final MyBenefitFragment fragment;


    public PageChangeListener(MyBenefitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(int state) {

    }

    @Override
    public final void onScrolled(float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onSelected(int position) {
        // An unknown position makes selectPage throw a RuntimeException.
        fragment.selectPage(position);
    }

}

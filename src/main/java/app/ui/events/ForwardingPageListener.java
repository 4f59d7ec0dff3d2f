/*
 * Forwards page-selected and scroll-state events from the paging callback to static dispatch
 * methods on the given PageChangeDispatcher, passing the dispatcher and the event value along
 * unchanged.
 */
package app.ui.events;

import paging.PageChangeCallback;

public class ForwardingPageListener extends PageChangeCallback {

    public final PageChangeDispatcher host;

    public ForwardingPageListener(PageChangeDispatcher host) {
        super(host, 6);
        this.host = host;
    }

    @Override
    public final void onPageSelected(int position) {
        PageChangeDispatcher.dispatchPageSelected(host, position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        PageChangeDispatcher.dispatchPageScrollStateChanged(host, state);
    }
}

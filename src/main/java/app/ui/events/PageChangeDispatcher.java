package app.ui.events;

import java.util.ArrayList;

import paging.PageChangeCallback;

/**
 * Hands a pager's page events on to every registered callback, in the order they were added. The
 * forwarding listeners registered with the pager call the static methods.
 */
public final class PageChangeDispatcher {
    public final ArrayList<PageChangeCallback> callbacks = new ArrayList<>();

    public static void dispatchPageSelected(PageChangeDispatcher host, int position) {
        for (PageChangeCallback callback : host.callbacks) {
            callback.onPageSelected(position);
        }
    }

    public static void dispatchPageScrollStateChanged(PageChangeDispatcher host, int state) {
        for (PageChangeCallback callback : host.callbacks) {
            callback.onPageScrollStateChanged(state);
        }
    }

    public static void dispatchPageScrolled(PageChangeDispatcher host, int position, float positionOffset) {
        for (PageChangeCallback callback : host.callbacks) {
            callback.onPageScrolled(position, positionOffset);
        }
    }
}

/*
 * Adds page-scrolled forwarding, with position and fractional offset, on top of the inherited
 * forwarding, so all three page events reach the same dispatcher.
 */
package app.ui.events;

public final class ForwardingProgressListener extends ForwardingPageListener {
    /**
     * Hides the inherited host field; the constructor sets both fields to the same dispatcher.
     */
    public final PageChangeDispatcher host;

    public ForwardingProgressListener(final PageChangeDispatcher host) {
        super(host);
        this.host = host;
    }

    @Override
    public final void onPageScrolled(final int position, final float percentOffset) {
        PageChangeDispatcher.dispatchPageScrolled(host, position, percentOffset);
    }
}

/*
 * Marker view contract for the acknowledgement screen; it adds nothing to MvpView.
 */
package app.ui.claim;

import app.base.MvpView;

public interface AcknowledgementView extends MvpView {
}

/*
 * Marker view type that adds no methods to MvpView.
 */
package app.list.base;

import app.base.MvpView;

public interface ItemCallback extends MvpView {
}

/*
 * A marker type: it adds no members to MvpView.
 */
package app.historyfilter;

import app.base.MvpView;

public interface FilterRowInfoMarker
extends MvpView {
}

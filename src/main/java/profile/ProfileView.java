/*
 * Marks the profile screen's view type and adds nothing beyond MvpView.
 */
package profile;

import app.base.MvpView;

public interface ProfileView extends MvpView {
}

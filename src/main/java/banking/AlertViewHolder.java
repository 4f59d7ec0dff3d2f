package banking;

import app.base.MvpView;

/**
 * The full-size document image screen (ImageFullViewActivity) as its view actions see it
 * (NavigationActionHandler 1 rotates, 2 closes).
 */
public interface AlertViewHolder extends MvpView {
}

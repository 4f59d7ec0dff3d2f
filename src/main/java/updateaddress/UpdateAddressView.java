package updateaddress;

import app.address.focus.AddressView;

/**
 * The address update screen as its presenter sees it: a form (its fields, save item and
 * validation) that loads while the update is sent, and closes once the update succeeded (its
 * onSubmitClicked). The presenter's name for it is app.address.focus.AddressView.
 */
public interface UpdateAddressView extends AddressView {
}

package updateaddress;

import app.mvp.LoadContract;

import ralnero.ClaimFormView;

/**
 * The address update screen as its presenter sees it: a form (its fields, save item and
 * validation) that loads while the update is sent, and closes once the update succeeded.
 */
public interface UpdateAddressView extends ClaimFormView, LoadContract {

    /** The server took the new address: the screen closes with RESULT_OK. */
    void onUpdateSuccess();
}

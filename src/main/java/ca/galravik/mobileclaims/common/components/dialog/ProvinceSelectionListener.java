/*
 * Callback that receives the province a user confirmed in a selection dialog.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import app.benefits3.Province;

public interface ProvinceSelectionListener {

    void onProvinceSelected(Province province);
}

/*
 * Pairs a fixed province with a mutable flag marking whether it is currently selected in a list.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import app.benefits3.Province;

public final class ProvinceSelection {
  public final Province province;
  public boolean selected;

  public ProvinceSelection(Province province, boolean selected) {
    this.province = province;
    this.selected = selected;
  }
}

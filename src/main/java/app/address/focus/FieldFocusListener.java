/*
 * Focus listener that, when its field loses focus while holding valid input, replaces that field's
 * text with a formatted version of the same text.
 */
package app.address.focus;

import android.view.View;

import util.StringUtils;
import ca.galravik.mobileclaims.onboarding.updateaddress.view.UpdateAddressActivity;

public final class FieldFocusListener implements View.OnFocusChangeListener {

  /**
   * Activity whose fields are read and rewritten on each focus change.
   */
  public final UpdateAddressActivity activity;
  public final int              type;


  public FieldFocusListener(final UpdateAddressActivity activity, final int type) {
    this.type = type;
    this.activity = activity;
  }


  @Override
  public final void onFocusChange(final View view, final boolean hasFocus) {
    // type 0 acts on emailField through formatPhoneNumber, and any other value acts on phoneField
    // through formatPostalCode. Gaining focus never changes the text.
    switch (this.type) {
      case 0:
        if (!hasFocus && this.activity.emailField.isInputValid())
        {
          this.activity.emailField.setText(StringUtils.formatPhoneNumber(this.activity.emailField.getInputText()));
        }
        break;
      default:
        if (!hasFocus && this.activity.phoneField.isInputValid())
        {
          this.activity.phoneField.setText(app.text.StringUtilsKt.formatPostalCode(this.activity.phoneField.getInputText()));
        }
        break;
    }
  }
}

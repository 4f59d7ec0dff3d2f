/*
 * Click handler that finishes the acknowledgement activity with a result chosen by kind.
 */
package app.ui.claim;

import android.app.Activity;
import android.view.View;

import ca.galravik.mobileclaims.ralnero.acknowledgment.view.AcknowledgementActivity;

public final class AcknowledgementClickListener implements android.view.View.OnClickListener {
  public final AcknowledgementActivity activity;

  public final int kind;

  public AcknowledgementClickListener(AcknowledgementActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int mode = kind;
    Activity activity = this.activity;
    // Kind 0 reports -1, Activity.RESULT_OK; any other kind reports 0, Activity.RESULT_CANCELED;
    // both then finish the activity.
    switch (mode) {
      case 0:
        activity.setResult(-1);
        activity.finish();
        return;
      default:
        activity.setResult(0);
        activity.finish();
    }
  }
}

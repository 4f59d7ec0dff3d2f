package associateaccount;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.mfa.mfaAssociateAccount.view.MfaAssociateAccountActivity;

/**
 * The copy button (kind 0) and the copy icon beside the manual entry code (kind 1) of the
 * authenticator-app pairing screen: both put the code on the clipboard, for pasting into the
 * authenticator app, and show the hint that it was copied.
 */
public final class MfaAssociateAccountClickListener implements View.OnClickListener {

    public final MfaAssociateAccountActivity activity;
    public final int kind;

    public MfaAssociateAccountClickListener(MfaAssociateAccountActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String code = activity.mSetupResponse.getManualEntryCode();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.manual_entry_code_desc), code));
        activity.mCopyHintTextView.setVisibility(View.VISIBLE);
    }
}

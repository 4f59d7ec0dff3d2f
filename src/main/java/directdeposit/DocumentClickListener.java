/*
 * Click handler for a DirectDepositActivity's document views, where action chooses how the
 * presenter's eft document URL is shown. Action 0 opens the PDF viewer titled with the void cheque
 * label, action 1 opens the full-screen image viewer with the URL as its path, and any other value
 * opens the PDF viewer titled "View PDF". Each read goes through
 * activity.presenterHolder.presenter cast to DirectDepositPresenter, so the holder must contain
 * that presenter type when a click arrives.
 */
package directdeposit;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import core.AppContext;
import app.directdeposit.DirectDepositPresenter;
import util.StringUtils;
import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.ImageFullViewActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.showpdf.view.ShowPdfActivity;

public final class DocumentClickListener implements View.OnClickListener {


    public final DirectDepositActivity activity;
    /**
     * Fixed per instance, so one class serves several views with different handling.
     */
    public final int action;

    public DocumentClickListener(DirectDepositActivity activity,
                                 int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                // Nothing starts when the URL is null or empty, so a click before the document is
                // known has no effect.
                if (!StringUtils.isNullOrEmptyText(((DirectDepositPresenter) activity.presenterHolder.presenter).eft.getDocumentUrl()))
                    activity.startActivity(
                            ShowPdfActivity.newIntent(
                                    AppContext.getApplication(),
                                    ((DirectDepositPresenter) activity.presenterHolder.presenter).eft.getDocumentUrl(),
                                    activity.getString(R.string.my_profile_bank_change_void_cheque_label)
                            )
                    );
                break;
            }
            case 1: {
                Application application = AppContext.getApplication();
                // The URL is passed unchecked as the single_image_file_path extra, unlike the two
                // PDF branches, which test it first.
                String path = ((DirectDepositPresenter) activity.presenterHolder.presenter).eft.getDocumentUrl();
                Intent intent = new Intent(application, ImageFullViewActivity.class);
                intent.putExtra("single_image_file_path", path);
                activity.startActivity(intent);
                break;
            }
            default: {
                if (!StringUtils.isNullOrEmptyText(((DirectDepositPresenter) activity.presenterHolder.presenter).eft.getDocumentUrl())) {
                    activity.startActivity(ShowPdfActivity.newIntent(
                            AppContext.getApplication(),
                            ((DirectDepositPresenter) activity.presenterHolder.presenter).eft.getDocumentUrl(),
                            "View PDF"
                    ));
                }
                break;
            }
        }
    }
}

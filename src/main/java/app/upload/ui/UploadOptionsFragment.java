/*
 * Shows a dialog with three upload choices, camera, image and PDF in that order, through a type-0
 * `OptionAdapter`. The presenter is attached as the adapter's `source`, so it must be set before
 * the view is created.
 */
package app.upload.ui;

import android.os.Bundle;
import android.view.View;

import ca.galravik.mobileclaims.common.components.dialog.RecyclerDialogFragment;

import java.util.ArrayList;

public class UploadOptionsFragment extends RecyclerDialogFragment {
    /**
     * String resource used for the title; callers may replace it before the view is created.
     */
    public int messageId = 2131755457;
    public UploadOptionsPresenter presenter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList items = new ArrayList();
        items.add(AttachmentSource.CAMERA);
        items.add(AttachmentSource.IMAGE);
        items.add(AttachmentSource.PDF);
        OptionAdapter optionAdapter = new OptionAdapter(this, items, 0);
        // Read here only once, so a presenter assigned later never reaches this adapter.
        optionAdapter.source = this.presenter;
        this.recyclerView.setAdapter(optionAdapter);
        String string = getString(this.messageId);
        if (string != null) {
            this.titleView.setText(string);
        }
        // The message view is always hidden (`View.GONE`); this dialog shows only the title and
        // buttons.
        this.messageView.setVisibility(8);
    }
}

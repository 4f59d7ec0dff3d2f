/*
 * Handles the category dialog's save button: it passes the adapter's selected category to the
 * fragment's listener and then closes the dialog.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog;

import android.view.View;

/**
 * Save button click action
 */
public final class DocumentCategoryClickListener implements View.OnClickListener {

    public final DocumentCategoryDialogFragment fragment;

    public DocumentCategoryClickListener(DocumentCategoryDialogFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // With no listener the dialog still closes. The category passed on can be null when no row
        // is checked.
        if (fragment.listener != null) {
            fragment.listener.onCategorySelected(
                    DocumentCategoryDialogFragment.DocumentCategoryAdapter.getSelectedDocumentCategory(fragment.adapter));
        }
        fragment.dismiss();
    }

}

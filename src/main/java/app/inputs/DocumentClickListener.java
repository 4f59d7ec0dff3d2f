/*
 * Click listener that opens the document-type picker dialog with the given items, picker, fragment
 * manager and document store. The dialog title is taken from SupportingDocumentActivity's
 * documentTypeTag.
 */
package app.inputs;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentSelectionMarker;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;

import app.persistence.PreferenceDao;

import java.util.List;

import app.ui.helpers.ClaimTypeStyles;

public final class DocumentClickListener implements View.OnClickListener {

    public final String title;
    public final List items;
    public final PreferenceDao document;
    public final DocumentSelectionMarker picker;
    public final FragmentManager fragment;

    public DocumentClickListener(List items, DocumentSelectionMarker picker, FragmentManager fragment, PreferenceDao document) {
        this.items = items;
        this.picker = picker;
        this.fragment = fragment;
        // The tag is read once, when the listener is built, so a later change to it does not reach
        // this listener.
        title = SupportingDocumentActivity.documentTypeTag;
        this.document = document;
    }

    @Override
    public final void onClick(View view) {
        ClaimTypeStyles.showDocumentTypeDialog(items, picker, fragment, title, document);
    }
}

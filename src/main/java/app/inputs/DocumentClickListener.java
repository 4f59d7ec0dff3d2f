package app.inputs;

import android.view.View;

import androidx.fragment.app.U_2;
import androidx.fragment.app.V_2;

import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentSelectionMarker;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;

import selection.DocumentItem;

import java.util.List;

import styles.ClaimTypeStyles;

/**
 * Click counterpart of DocumentFocusListener; the title is fixed from documentTypeTag when the
 * listener is built.
 */
public final class DocumentClickListener implements View.OnClickListener {

    public final String title;
    public final List items;
    public final DocumentItem document;
    public final DocumentSelectionMarker picker;
    public final U_2 fragment;

    public DocumentClickListener(List items, DocumentSelectionMarker picker, V_2 fragment, DocumentItem document) {
        this.items = items;
        this.picker = picker;
        this.fragment = fragment;
        title = SupportingDocumentActivity.documentTypeTag;
        this.document = document;
    }

    @Override
    public final void onClick(View view) {
        ClaimTypeStyles.bindDocumentPicker(items, picker, fragment, title, document);
    }
}

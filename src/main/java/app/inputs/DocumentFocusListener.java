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
 * Opens the document picker when the field gains focus; the title is read once from
 * documentTypeTag at construction.
 */
public final class DocumentFocusListener implements View.OnFocusChangeListener {

    public final String title;
    public final List items;
    public final DocumentItem document;
    public final DocumentSelectionMarker picker;
    public final U_2 fragment;

    public DocumentFocusListener(List items, DocumentSelectionMarker picker, V_2 fragment, DocumentItem document) {
        this.items = items;
        this.picker = picker;
        this.fragment = fragment;
        title = SupportingDocumentActivity.documentTypeTag;
        this.document = document;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ClaimTypeStyles.bindDocumentPicker(items, picker, fragment, title, document);
        }
    }
}

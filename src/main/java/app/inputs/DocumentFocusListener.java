/*
 * Focus counterpart of DocumentClickListener. When the field gains focus, it opens the same
 * document-type dialog with the same arguments, so keyboard or tab navigation also reaches the
 * picker. Losing focus does nothing.
 */
package app.inputs;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentSelectionMarker;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;

import app.persistence.PreferenceDao;

import java.util.List;

import app.ui.helpers.ClaimTypeStyles;

public final class DocumentFocusListener implements View.OnFocusChangeListener {

    public final String title;
    public final List items;
    public final PreferenceDao document;
    public final DocumentSelectionMarker picker;
    public final FragmentManager fragment;

    public DocumentFocusListener(List items, DocumentSelectionMarker picker, FragmentManager fragment, PreferenceDao document) {
        this.items = items;
        this.picker = picker;
        this.fragment = fragment;
        // The title is read once, when the listener is built, so a later change to it does not
        // reach this listener.
        title = SupportingDocumentActivity.documentTypeTag;
        this.document = document;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ClaimTypeStyles.showDocumentTypeDialog(items, picker, fragment, title, document);
        }
    }
}

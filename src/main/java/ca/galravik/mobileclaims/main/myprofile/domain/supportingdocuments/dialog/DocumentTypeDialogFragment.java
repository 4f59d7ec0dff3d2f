/*
 * Shows a title-less dialog that lists the claim types allowed by the arguments as radio rows,
 * with the current type preselected. bindViews wires cancel and save to DocumentTypeClickListener
 * with codes 0 and 1. onViewCreated builds the rows from an integer list in the arguments and
 * hands them to a DocumentTypeAdapter. The adapter keeps a single checked row and its selected
 * ClaimType in step, and save reports that type to listener.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseDialogFragment;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.components.dialog.AdapterCheckedChangeListener;

import app.benefits3.ClaimType;
import app.benefits3.ValidityPredicate;
import app.benefits3.ValueConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DocumentTypeDialogFragment extends BaseDialogFragment {

    /**
     * Action code for the cancel button: DocumentTypeClickListener dismisses without reporting for
     * this value and reports for any other.
     */
    public static final int DISMISS_ACTION = 0;
    /** Read (and ignored) by ValidityPredicate kind 1: a compiler-generated stability marker. */
    public static final int stability = 0;

    public TextView titleTextView;

    public RecyclerView recyclerView;

    public DocumentTypeAdapter adapter;

    /**
     * Optional receiver of the saved type; when it is null, save only closes the dialog.
     */
    public DocumentTypeSelectionListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // hide the title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Get the layout of the current document type dialog
        return inflater.inflate(R.layout.supporting_document_type_dialog, container, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        // Back and a tap outside close the dialog without calling listener.
        getDialog().setCanceledOnTouchOutside(true);

        //Set the title of the dialog
        titleTextView.setText(R.string.title_dialog_supportingdocument_type);

        //Get list of allow to upload document
        List<ClaimType> claimTypes = (List) getArguments()
                .getIntegerArrayList("BUNDLE_KEY_ALLOWED_SUPPORTING_DOCUMENT_TYPE")
                .stream()
                .map(new ValueConverter(1))
                .filter(new ValidityPredicate(1))
                .collect(Collectors.toList());

        // claimTypes holds, in argument order, each integer converted by ValueConverter(1) and
        // kept by ValidityPredicate(1). A missing allowed-types key makes getIntegerArrayList
        // return null, so the stream call above throws NullPointerException. A missing
        // BUNDLE_KEY_DOCUMENT_TYPE leaves no preselection.
        ClaimType currentClaimType = null;

        if (getArguments().containsKey("BUNDLE_KEY_DOCUMENT_TYPE")) {

            currentClaimType = (ClaimType) getArguments().getSerializable("BUNDLE_KEY_DOCUMENT_TYPE");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<DocumentTypeItem> items = new ArrayList<>();

        int selectedItemPosition = -1;
        // Positions count within the filtered list, so selectedItemPosition is the current type's
        // row among the allowed ones. A current type outside that list checks no row, yet the
        // adapter still starts with it as the selected type, so saving right away reports it.
        for (int i = 0; i < claimTypes.size(); i++) {
            ClaimType claimType = claimTypes.get(i);
            if (claimType.equals(currentClaimType)) {
                items.add(new DocumentTypeItem(claimType, true));
                selectedItemPosition = i;
            } else {
                items.add(new DocumentTypeItem(claimType, false));
            }
        }

        adapter = new DocumentTypeAdapter(items, currentClaimType);
        recyclerView.setAdapter(adapter);

        // Scrolls a preselected row into view; -1 means no row matched.
        if (selectedItemPosition != -1) {
            recyclerView.scrollToPosition(selectedItemPosition);
        }
    }

    @Override
    public final void bindViews() {

        titleTextView = getView().findViewById(R.id.title_textView);
        recyclerView = getView().findViewById(R.id.recycler_view);

        getView().findViewById(R.id.cancel_button).setOnClickListener(
                new DocumentTypeClickListener(this, DISMISS_ACTION));
        // Code 1 makes the listener report the selection before it dismisses the dialog.
        getView().findViewById(R.id.save_button).setOnClickListener(
                new DocumentTypeClickListener(this, 1));
    }

    //region Adapter
    public static class DocumentTypeAdapter extends BaseRecyclerViewAdapter<DocumentTypeItem, DocumentTypeViewHolder> {

        /**
         * Type reported on save. It starts as the preselected type and follows later checks and
         * unchecks.
         */
        private ClaimType mSelectedDocumentType;

        public DocumentTypeAdapter(List<DocumentTypeItem> items, ClaimType selectedDocumentType) {
            super(items);
            mSelectedDocumentType = selectedDocumentType;
        }

        // Entry point for the checked-change listener bound to each item
        public static void notifyCheckedChange(DocumentTypeAdapter adapter, DocumentTypeItem item,
                                               CompoundButton button, boolean isChecked) {
            adapter.dispatchCheckedChange(item, button, isChecked);
        }

        public static ClaimType getSelectedDocumentType(DocumentTypeAdapter adapter) {
            return adapter.mSelectedDocumentType;
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.document_type_dialog_item;
        }

        @Override
        public void onBindViewHolder(final DocumentTypeItem item, DocumentTypeViewHolder holder, int position) {
            holder.mDocumentTypeCheckBox.setText(item.documentType.getLabelRes());
            // Detaching the listener before setChecked keeps the restore of a recycled row from
            // dispatching a change for the item the holder showed before.
            holder.mDocumentTypeCheckBox.setOnCheckedChangeListener(null);
            holder.mDocumentTypeCheckBox.setChecked(item.selected);
            holder.mDocumentTypeCheckBox.setOnCheckedChangeListener(new AdapterCheckedChangeListener(this, item, 2));
        }

        /**
         * Checking a row clears the selected flag of every row, refreshes each row it cleared,
         * then marks this row and records its type, so at most one row stays checked. For example,
         * with rows X, Y (selected) and Z, checking Z clears Y, calls notifyItemChanged(1), and
         * records Z's type. Unchecking clears the recorded type only if it is this row's, and
         * leaves the row's flag untouched.
         */
        private void dispatchCheckedChange(DocumentTypeItem item, CompoundButton button, boolean isChecked) {
            if (isChecked) {
                int index = 0;
                for (int i = 0, size = getDataList().size(); i < size; i++) {
                    DocumentTypeItem entity = getDataList().get(i);
                    if (entity.selected) {
                        entity.selected = false;
                        index = i;
                        notifyItemChanged(index);
                    }
                }
                item.selected = true;
                mSelectedDocumentType = item.documentType;
            } else {
                if (item.documentType == mSelectedDocumentType) {
                    mSelectedDocumentType = null;
                }
            }
        }
    }

    public static class DocumentTypeViewHolder extends BaseViewHolder {

        /**
         * Mirrors the bound item's selected flag; bindView finds it by document_type_checkbox.
         */
        RadioButton mDocumentTypeCheckBox;

        public DocumentTypeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View itemView) {
            mDocumentTypeCheckBox = itemView.findViewById(R.id.document_type_checkbox);
        }
    }

}

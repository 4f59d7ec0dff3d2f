/*
 * Shows a title-less dialog that lists every DocumentCategory value as a radio row, with the
 * category from the arguments preselected. bindViews finds the title and list, wires cancel to
 * dismiss, and wires save to DocumentCategoryClickListener. onViewCreated then builds the rows and
 * the DocumentCategoryAdapter. The adapter keeps one checked row and its selected category in
 * step, and the save listener reads that category through getSelectedDocumentCategory before
 * reporting it.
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

import app.documents.DocumentCategory;

import java.util.ArrayList;
import java.util.List;

public class DocumentCategoryDialogFragment extends BaseDialogFragment {

    public TextView titleTextView;

    public RecyclerView recyclerView;

    public DocumentCategoryAdapter adapter;

    /**
     * Optional receiver of the saved category; when it is null, save only closes the dialog.
     */
    public DocumentCategorySelectionListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // hide the title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Get the layout of the dialog
        return inflater.inflate(R.layout.supporting_document_type_dialog, container, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        // Back and a tap outside both dismiss the dialog without calling listener.
        getDialog().setCanceledOnTouchOutside(true);

        //Set the title of the dialog
        titleTextView.setText(R.string.title_dialog_supportingdocument_categories);

        // getArguments() must be non-null here. A missing DOCUMENTCATEGORY key leaves no
        // preselection.
        DocumentCategory currentDocumentCategory = null;
        if (getArguments().containsKey("DOCUMENTCATEGORY")) {
            currentDocumentCategory = (DocumentCategory)
                    getArguments().getSerializable("DOCUMENTCATEGORY");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<DocumentCategoryItem> items = new ArrayList<>();

        int selectedItemPosition = -1;
        // Rows follow the enum's declaration order, so i is both the row position and the value's
        // ordinal. When the current category is null, equals is false for every value and
        // selectedItemPosition stays -1.
        for (int i = 0; i < DocumentCategory.values().length; i++) {
            DocumentCategory documentCategory = DocumentCategory.values()[i];
            if (documentCategory.equals(currentDocumentCategory)) {
                items.add(new DocumentCategoryItem(documentCategory, true));
                selectedItemPosition = i;
            } else {
                items.add(new DocumentCategoryItem(documentCategory, false));
            }
        }

        adapter = new DocumentCategoryAdapter(items, currentDocumentCategory);
        recyclerView.setAdapter(adapter);

        // Scrolls a preselected row into view; with no match the list is not scrolled.
        if (selectedItemPosition != -1) {
            recyclerView.scrollToPosition(selectedItemPosition);
        }
    }

    @Override
    public final void bindViews() {

        titleTextView = getView().findViewById(R.id.title_textView);
        recyclerView = getView().findViewById(R.id.recycler_view);

        // Cancel closes the dialog without calling listener.
        getView().findViewById(R.id.cancel_button).setOnClickListener(v -> dismiss());
        getView().findViewById(R.id.save_button).setOnClickListener(
                new DocumentCategoryClickListener(this)
        );
    }

    //region Adapter
    public static class DocumentCategoryAdapter extends BaseRecyclerViewAdapter<DocumentCategoryItem, DocumentCategoryViewHolder> {

        /**
         * Category reported on save. It starts as the preselected one and changes as rows are
         * checked or unchecked.
         */
        private DocumentCategory mSelectedDocumentCategory;

        public DocumentCategoryAdapter(List<DocumentCategoryItem> items, DocumentCategory selectedDocumentCategory) {
            super(items);
            mSelectedDocumentCategory = selectedDocumentCategory;
        }

        // Entry point for the checked-change listener bound to each item
        public static void notifyCheckedChange(DocumentCategoryAdapter adapter, DocumentCategoryItem item,
                                               CompoundButton button, boolean isChecked) {
            adapter.dispatchCheckedChange(item, button, isChecked);
        }

        public static DocumentCategory getSelectedDocumentCategory(DocumentCategoryAdapter adapter) {
            return adapter.mSelectedDocumentCategory;
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.document_type_dialog_item;
        }

        @Override
        public void onBindViewHolder(final DocumentCategoryItem item, DocumentCategoryViewHolder holder, int position) {
            holder.mDocumentCategoryCheckBox.setText(item.category.labelRes);
            // The old listener is removed before setChecked. Otherwise, restoring a recycled row's
            // state would dispatch a change for the item the holder showed before.
            holder.mDocumentCategoryCheckBox.setOnCheckedChangeListener(null);
            holder.mDocumentCategoryCheckBox.setChecked(item.selected);
            holder.mDocumentCategoryCheckBox.setOnCheckedChangeListener(new AdapterCheckedChangeListener(this, item, 1));
        }

        /**
         * Checking a row clears every selected flag, refreshes each row it cleared, then marks
         * this row and records its category, so at most one row stays checked. For example, with
         * rows A (selected) and B, checking B sets A false, calls notifyItemChanged(0), and
         * records B's category. Unchecking clears the recorded category only if it is this row's,
         * and leaves the row's flag as is.
         */
        private void dispatchCheckedChange(DocumentCategoryItem item, CompoundButton button, boolean isChecked) {
            if (isChecked) {
                int index = 0;
                for (int i = 0, size = getDataList().size(); i < size; i++) {
                    DocumentCategoryItem entity = getDataList().get(i);
                    if (entity.selected) {
                        entity.selected = false;
                        index = i;
                        notifyItemChanged(index);
                    }
                }
                item.selected = true;
                mSelectedDocumentCategory = item.category;
            } else {
                if (item.category == mSelectedDocumentCategory) {
                    this.mSelectedDocumentCategory =  null;
                }
            }
        }
    }

    public static class DocumentCategoryViewHolder extends BaseViewHolder {

        /**
         * Mirrors the bound item's selected flag; bindView finds it by document_type_checkbox.
         */
        RadioButton mDocumentCategoryCheckBox;

        public DocumentCategoryViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View itemView) {
            mDocumentCategoryCheckBox = itemView.findViewById(R.id.document_type_checkbox);
        }
    }

}

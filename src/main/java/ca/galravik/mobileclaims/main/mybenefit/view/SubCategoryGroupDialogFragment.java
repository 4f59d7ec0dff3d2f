/*
 * Shows a dialog listing sub-category items, with an optional title and footer. newInstance packs
 * the values into a Parcelable wrapper in the fragment's arguments, so they survive fragment
 * recreation. onViewCreated unwraps them and binds them to the list, title and message views from
 * RecyclerDialogFragment. The click listener goes to the adapter only when the view is created.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import app.model.IndexedItem;

import app.parcel.ParcelWrapper;

import android.os.Bundle;
import android.view.View;

import app.upload.ui.OptionAdapter;

import ca.galravik.mobileclaims.common.components.dialog.RecyclerDialogFragment;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsSectionListener;

import util.StringUtils;

import java.util.ArrayList;

import org.parceler.Parcel;

public class SubCategoryGroupDialogFragment extends RecyclerDialogFragment {

    /**
     * Any of the three values may be null. The Parcelable wrapper rebuilds this object through the
     * three-argument constructor, reading title, footer, then items.
     */
    @Parcel
    public static class SubCategoryGroupDialogArgs {
        private final String mTitleText;
        private final String mFooterText;
        private final ArrayList<IndexedItem> mSubCategoryItems;


        public SubCategoryGroupDialogArgs(String titleText, String footerText,
                                          ArrayList<IndexedItem> subCategoryItems) {
            mTitleText = titleText;
            mFooterText = footerText;
            mSubCategoryItems = subCategoryItems;
        }

        public String getFooterText() {
            return mFooterText;
        }

        public ArrayList<IndexedItem> getSubCategoryItems() {
            return mSubCategoryItems;
        }

        public String getTitleText() {
            return mTitleText;
        }

    }


    /**
     * Copied into the adapter during onViewCreated, so it must be assigned before the view is
     * created; a later assignment does not reach the existing adapter.
     */
    public MyBenefitDetailsSectionListener listener;

    /**
     * The framework recreates fragments through a no-argument constructor, so the state is carried
     * by the arguments bundle rather than by fields.
     */
    public SubCategoryGroupDialogFragment() {

    }

    /**
     * The bundle key here must match the one read in onViewCreated, or unwrapping finds no
     * arguments.
     */
    public static SubCategoryGroupDialogFragment newInstance(String titleText,
                                                             String footerText,
                                                             ArrayList<IndexedItem>
                                                                     subCategoryItems) {
        SubCategoryGroupDialogArgs args = new SubCategoryGroupDialogArgs(titleText, footerText,
                subCategoryItems);

        SubCategoryGroupDialogFragment fragment = new SubCategoryGroupDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_sub_category_group_dialog_args", ParcelWrapper.wrap(args));

        fragment.setArguments(bundle);

        return fragment;
    }

    // bind the data
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // get arguments
        final SubCategoryGroupDialogArgs args = (SubCategoryGroupDialogArgs)
                ParcelWrapper.unwrap(getArguments().getParcelable("bundle_sub_category_group_dialog_args"));

        // update adapter
        ArrayList<IndexedItem> subCategoryItems = args.getSubCategoryItems();
        // With a null item list, recyclerView gets no adapter and the listener is never attached.
        if (subCategoryItems != null) {
            OptionAdapter adapter = new OptionAdapter(this, subCategoryItems, 2);
            adapter.source = listener;
            recyclerView.setAdapter(adapter);
        }

        // update title
        String titleText = args.getTitleText();
        // A null title leaves titleView with whatever text it already had.
        if (titleText != null) {
            titleView.setText(titleText);
        }

        // When StringUtils.hasText rejects the footer (null or empty text included), messageView
        // is set to GONE so it takes no space, instead of showing empty.
        if (StringUtils.hasText(args.getFooterText())) {
            // update footer
            String footerText = args.getFooterText();
            if (footerText != null) {
                messageView.setText(footerText);
            }
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

}

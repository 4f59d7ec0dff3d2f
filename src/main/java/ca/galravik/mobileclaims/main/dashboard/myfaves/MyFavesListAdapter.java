/*
 * Shows favourites as a list that mixes section headers and checkbox rows, choosing each row's
 * layout and holder from the item's kind. Kind 3 yields an ActionVH on item_row_faves, holding a
 * title and a checkbox. Every other kind yields a TitleVH on item_section_faves, whose text and
 * colour come from a claim-type style. Checkbox clicks reach the adapter's item click listener
 * through FavesClickListener.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.s0_2;

import app.benefits3.BenefitType;
import app.benefits3.ViewOptions;

import app.ui.helpers.ClaimTypeStyles;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import java.util.List;

public class MyFavesListAdapter extends BaseRecyclerViewAdapter<ViewOptions, BaseViewHolder> {

    public MyFavesListAdapter(List<ViewOptions> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's kind is the view type: 3 means a checkbox row and any other value means a
        // section header, matching the checks in onCreateViewHolder and getLayoutId.
        return getDataList().get(position).kind;
    }

    @Override
    public void onBindViewHolder(ViewOptions data, BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == 3) {
            ActionVH actionVH = (ActionVH) holder;
            // The title is chosen in order: isRequired wins over isEnabled, which wins over the
            // item's own label, so an item with both flags set shows my_faves_hcsa.
            if (data.isRequired) {
                actionVH.mTitleTextView.setText(R.string.my_faves_hcsa);
            } else if (data.isEnabled) {
                actionVH.mTitleTextView.setText(R.string.my_faves_wellness);
            } else {
                actionVH.mTitleTextView.setText(data.label);
            }
            // The checkbox mirrors the item's visible flag, and the click listener captures this
            // bind's position, which FavesClickListener uses to fetch the item.
            actionVH.mCheckBox.setChecked(data.visible);
            actionVH.mCheckBox.setOnClickListener(new FavesClickListener(this, position, holder));
        } else {
            TitleVH titleVH = (TitleVH) holder;
            // Only the header in the first row hides its divider.
            if (position == 0) {
                titleVH.mDividerView.setVisibility(View.GONE);
            }
            // The header kind maps to a benefit type: 2 is dental, 1 is drug and anything else is
            // health; that type picks the style for the header text and colour.
            BenefitType type = BenefitType.HEALTH;
            if (data.kind == 2) {
                type = BenefitType.DENTAL;
            } else if (data.kind == 1) {
                type = BenefitType.DRUG;
            }
            final s0_2 claimTypeStyles = ClaimTypeStyles.buildItemStyle(titleVH.itemView.getContext(), type);
            titleVH.mTitleTextView.setText(claimTypeStyles.e);
            titleVH.mTitleTextView.setTextColor(claimTypeStyles.b);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext());

        View view = inflateView(parent, viewType);

        if (viewType == 3) {
            return new ActionVH(view);
        }

        return new TitleVH(view);
    }

    @Override
    public boolean isClickableItemView(int viewType) {
        // Returns false for every view type; rows report clicks through the checkbox listener set
        // in onBindViewHolder.
        return false;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 3) {
            return R.layout.item_row_faves;
        }
        return R.layout.item_section_faves;
    }

    public static class TitleVH extends BaseViewHolder {

        View mDividerView;
        TextView mTitleTextView;

        public TitleVH(View itemView) {
            super(itemView);

        }

        @Override
        public void bindView(View view) {
            mDividerView = view.findViewById(R.id.divider);
            mTitleTextView = view.findViewById(R.id.section_title);
        }
    }

    public static class ActionVH extends BaseViewHolder {

        TextView mTitleTextView;
        public CheckBox mCheckBox;

        public ActionVH(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View view) {
            mTitleTextView = view.findViewById(R.id.row_title);
            mCheckBox = view.findViewById(R.id.check_box);
        }
    }

}

/*
 * Feeds profile menu items to a recycler view and uses the layout id itself as the view type, so
 * getItemViewType, getLayoutId and createViewHolder agree without a lookup table. The DIVIDER
 * constant gets the divider layout and a plain holder. Every other item gets the menu layout, a
 * ProfileViewHolder and its label as text.
 */
package ca.galravik.mobileclaims.main.myprofile.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import java.util.List;

import profile.ProfileMenuItem;

public class ProfileMenuAdapter extends BaseRecyclerViewAdapter<ProfileMenuItem, BaseViewHolder> {
    private static final int LAYOUT_MENU = R.layout.item_profile_menu;
    private static final int LAYOUT_DIVIDER = R.layout.item_profile_divider;

    // The view type already is the layout id
    @Override
    public int getLayoutId(int viewType) {
        return viewType;
    }

    public ProfileMenuAdapter(List<ProfileMenuItem> dataSet) {
        super(dataSet);
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        if (viewType == LAYOUT_MENU) {
            return new ProfileViewHolder(itemView);
        }
        return new BaseViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // This is a reference comparison, so only the shared DIVIDER instance selects the divider
        // layout; any other item renders as a menu row.
        if (getDataList().get(position) == ProfileMenuItem.DIVIDER) {
            return LAYOUT_DIVIDER;
        }
        return LAYOUT_MENU;
    }

    @Override
    public void onBindViewHolder(ProfileMenuItem item, BaseViewHolder holder, int position) {
        // Divider rows are left unbound, and the cast expects the menu layout's root view to be a
        // TextView.
        if (item != ProfileMenuItem.DIVIDER) {
            ((TextView) holder.itemView).setText(item.label);
        }
    }

    public static class ProfileViewHolder extends BaseViewHolder {
        public ProfileViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Plain holder for one service-record row: ReferralItemAdapter.onCreateViewHolder assigns its
 * public view fields right after constructing it, so they are null until then.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public InputField amountField;
    public InputField dateField;
    public InputField descriptionField;
    public TextView headerView;
    public TextView summaryView;

    public ItemViewHolder(View view) {
        super(view);
    }
}

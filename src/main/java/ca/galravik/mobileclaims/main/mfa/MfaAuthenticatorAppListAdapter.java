/*
 * Lists the authenticator apps by title and makes each title tappable. Each bind attaches a new
 * MfaAuthenticatorAppClickListener that holds this adapter and the item. The install listener is
 * stored here and looked up through the static getter only when a title is tapped, so it must be
 * set before the first tap.
 */
package ca.galravik.mobileclaims.main.mfa;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import java.util.List;

import appinstall.InstallAuthenticatorAppListener;
import authenticatorapps.MfaAuthenticatorAppItem;

/**
 * Adapter Class responsible to populate ListItems with the available authenticator apps.
 * Class also detect click actions and it will delegate them to an {@link InstallAuthenticatorAppListener}.
 */
public class MfaAuthenticatorAppListAdapter extends BaseRecyclerViewAdapter<MfaAuthenticatorAppItem, MfaAuthenticatorAppListAdapter.ProviderViewHolder> {

    /**
     * Null until setInstallAuthenticatorAppListener is called.
     */
    private InstallAuthenticatorAppListener mInstallAuthenticatorAppListener;

    /**
     * Creates a new instance of {@link MfaAuthenticatorAppListAdapter}.
     *
     * @param items The items shown at the UI
     */
    public MfaAuthenticatorAppListAdapter(List<MfaAuthenticatorAppItem> items) {
        super(items);
    }

    /**
     * Static accessor used by MfaAuthenticatorAppClickListener at click time.
     */
    public static InstallAuthenticatorAppListener getInstallListener(
            MfaAuthenticatorAppListAdapter adapter) {
        return adapter.mInstallAuthenticatorAppListener;
    }

    public void setInstallAuthenticatorAppListener(
            InstallAuthenticatorAppListener installAuthenticatorAppListener) {
        mInstallAuthenticatorAppListener = installAuthenticatorAppListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_item_mfa_authenticator_app;
    }

    @Override
    public void onBindViewHolder(MfaAuthenticatorAppItem item, ProviderViewHolder holder, int position) {

        holder.mNameTextView.setText(item.title);
        // Only the title text view is clickable, not the whole row. Rebinding a recycled row
        // replaces its listener with one for the new item.
        holder.mNameTextView.setOnClickListener(new MfaAuthenticatorAppClickListener(this, item));
    }

    public static class ProviderViewHolder extends BaseViewHolder {

        /**
         * Assigned in bindView; it must be set before onBindViewHolder uses it.
         */
        TextView mNameTextView;

        public ProviderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View itemView) {
            // The id must exist in list_item_mfa_authenticator_app, or this field is null and the
            // first bind fails.
            mNameTextView = itemView.findViewById(R.id.mfa_authentication_text_view);
        }
    }
}

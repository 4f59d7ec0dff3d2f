/*
 * Binds each AuthenticationMethod to a card row that shows its title, its description and an icon
 * chosen by type. Each bind attaches a new AuthenticationMethodClickListener that holds this
 * adapter and the item. The selection listener is stored here and read through a static getter
 * only when a card is tapped, so the setter only has to run before the first tap, not before
 * binding.
 */
package ca.galravik.mobileclaims.main.mfa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import java.util.List;

import authmethods.AuthenticationMethod;
import authselection.AuthenticationMethodSelectionListener;

/**
 * Adapter Class responsible to populate ListItems with information about the available authentication methods.
 * Class also detect click actions and it will delegate View Selection to an {@link AuthenticationMethodSelectionListener}.
 */
public class AuthenticationMethodListAdapter
        extends BaseRecyclerViewAdapter<AuthenticationMethod, AuthenticationMethodListAdapter.ProviderViewHolder> {

    /**
     * Null until setMfaMultiOptionsSelectionListener is called; read only at click time by
     * AuthenticationMethodClickListener.
     */
    private AuthenticationMethodSelectionListener mMfaMultiOptionsSelectionListener;

    /**
     * Creates a new instance of {@link AuthenticationMethodListAdapter}.
     *
     * @param items The items shown at the UI
     */
    public AuthenticationMethodListAdapter(List<AuthenticationMethod> items) {
        super(items);
    }

    /**
     * Static accessor for the click listener. It returns null if the setter was never called.
     */
    public static AuthenticationMethodSelectionListener getSelectionListener(
            AuthenticationMethodListAdapter adapter
    ) {
        return adapter.mMfaMultiOptionsSelectionListener;
    }

    public void setMfaMultiOptionsSelectionListener(
            AuthenticationMethodSelectionListener mfaMultiOptionsSelectionListener) {
        mMfaMultiOptionsSelectionListener = mfaMultiOptionsSelectionListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.list_item_mfa_authentication_method;
    }

    @Override
    public void onBindViewHolder(AuthenticationMethod item,
                                 ProviderViewHolder holder,
                                 int position) {
        holder.mDescriptionTextView.setText(item.description);
        holder.mNameTextView.setText(item.title);
        holder.mDescriptionTextView.setText(item.description);
        // Icon by type: 1 gets the e-mail icon, 2 the call icon, 4 the bells icon. Any other type
        // sets no image, so the view keeps whatever it showed before.
        int k = item.type;
        if (k == 1) {
            holder.mAuthenticationImageView.setImageResource(R.drawable.ic_vector_email);
        } else if (k == 2) {
            holder.mAuthenticationImageView.setImageResource(R.drawable.ic_call);
        } else if (k == 4) {
            holder.mAuthenticationImageView.setImageResource(R.drawable.ic_vector_ring_the_bells);
        }
        // A new listener on every bind replaces the one on a recycled card, so a tap always refers
        // to the item currently shown.
        holder.mCardView.setOnClickListener(new AuthenticationMethodClickListener(this, item));
    }

    /**
     * These fields stay null until bindView runs, and onBindViewHolder dereferences all of them.
     */
    public static class ProviderViewHolder extends BaseViewHolder {


        ImageView mAuthenticationImageView;
        TextView mNameTextView;
        TextView mDescriptionTextView;

        CardView mCardView;

        public ProviderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View itemView) {
            // Each id must exist in list_item_mfa_authentication_method. If an id is missing,
            // findViewById returns null and the later setText or setOnClickListener call on that
            // field fails.
            mAuthenticationImageView = (ImageView) itemView.findViewById(R.id.mfa_authentication_method_image_view);
            mNameTextView = itemView.findViewById(R.id.mfa_authentication_method_name_text_view);
            mDescriptionTextView = itemView.findViewById(R.id.mfa_authentication_method_description_text_view);
            mCardView = itemView.findViewById(R.id.authentication_method_card_view);
        }
    }
}

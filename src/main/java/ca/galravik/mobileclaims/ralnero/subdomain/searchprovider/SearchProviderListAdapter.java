/*
 * Shows a list of Provider records in a RecyclerView, with every row tinted and given an icon for
 * one BenefitType set in the constructor. The base adapter holds the list and takes the row layout
 * from getLayoutId. ProviderVH.bindView keeps the row's child views in fields. onBindViewHolder
 * then fills those fields from the Provider at each position: it joins the address parts, formats
 * the phone number and hides the professional class when there is none.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider;

import util.StringUtils;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.s0_2;

import app.benefits3.BenefitType;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

import app.ui.helpers.ClaimTypeStyles;

/**
 * Adapter class for the Search Provider recycler view.
 */

public class SearchProviderListAdapter extends BaseRecyclerViewAdapter<Provider, SearchProviderListAdapter.ProviderVH>
{
    //
    // Private Fields //////////////////////////////////////////////////////////////////////////////
    //

    private final BenefitType  mClaimType;

    //
    // Public Constructors /////////////////////////////////////////////////////////////////////////
    //

    public SearchProviderListAdapter(List<Provider> data, BenefitType claimType)
    {
        super(data);
        // The claim type is fixed for the adapter's lifetime, so all rows share one tint and one
        // icon.
        mClaimType = claimType;
    }

    //
    // Public Methods //////////////////////////////////////////////////////////////////////////////
    //

    @Override
    public void onBindViewHolder(Provider provider, ProviderVH holder, int position)
    {
        BenefitType claimType = mClaimType;
        // The style is rebuilt on every bind from the row's own context. Its b value is used below
        // as the tint color and its c value as the icon resource.
        s0_2 claimTypeColor = ClaimTypeStyles.buildItemStyle(holder.itemView.getContext(), claimType);
        // SRC_IN keeps the shape of the icon's background and replaces its color with the tint.
        // The claim type image view must therefore have a background drawable in the row layout.
        holder.mClaimTypeImageView.getBackground()
                                  .setColorFilter(claimTypeColor.b, PorterDuff.Mode.SRC_IN);
        holder.mClaimTypeImageView.setImageResource(claimTypeColor.c);
        holder.mNameTextView.setText(provider.getProviderName());

        String address = provider.getAddressLine1();
        String city = provider.getCity();
        String postalCode = provider.getPostalCode();
        // A separator goes between address and city only when both are non-empty, and between city
        // and postal code only when both are non-empty. For example, "12 Main St", "Springfield"
        // and "A1A 1A1" give "12 Main St, Springfield, A1A 1A1", while an empty address gives
        // "Springfield, A1A 1A1".
        StringBuilder addressSb = new StringBuilder();
        if (StringUtils.isNotEmpty(address))
        {
            addressSb.append(address);
        }
        if (StringUtils.isNotEmpty(address) && StringUtils.isNotEmpty(city))
        {
            addressSb.append(", ");
        }
        if (StringUtils.isNotEmpty(city))
        {
            addressSb.append(city);
        }
        if (StringUtils.isNotEmpty(city) && StringUtils.isNotEmpty(postalCode))
        {
            addressSb.append(", ");
        }
        if (StringUtils.isNotEmpty(postalCode))
        {
            addressSb.append(postalCode);
        }
        holder.mAddressTextView.setText(addressSb.toString());

        // When isNotEmpty is false the phone text is set to an empty string instead of being
        // formatted. This also clears any number left from the row's earlier use.
        String phoneNum = StringUtils.isNotEmpty(provider.getPhoneNumber())
                          ? StringUtils.formatPhoneNumber(provider.getPhoneNumber())
                          : "";
        holder.mPhoneTextView.setText(phoneNum);

        String providerNum = provider.getProviderNumber();
        holder.mIdTextView.setText(providerNum);

        // View holders are reused. A row that showed a professional class for an earlier provider
        // must have its text cleared and be hidden, or it would keep the old value. GONE also
        // removes the view from the layout.
        if (provider.getProfessionalClass() != null)
        {
            holder.mProfessionalClassTextView.setText(provider.getProfessionalClass());
            holder.mProfessionalClassTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.mProfessionalClassTextView.setText("");
            holder.mProfessionalClassTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId(int viewType)
    {
        // Every view type uses the same row layout.
        return R.layout.layout_search_provider_item;
    }

    //
    // Inner Classes ///////////////////////////////////////////////////////////////////////////////
    //

    /**
     * Class used to hold {@link Provider} data in the search provider recycler view.
     */
    public static class ProviderVH extends BaseViewHolder
    {
        //
        // UI fields
        //

        ImageView mClaimTypeImageView;
        TextView  mNameTextView;
        TextView  mAddressTextView;
        TextView  mPhoneTextView;
        TextView  mIdTextView;
        TextView  mProfessionalClassTextView;

        //
        // Public Constructors
        //

        public ProviderVH(View itemView)
        {
            super(itemView);
        }

        //
        // Public Methods
        //

        @Override
        public void bindView(View view)
        {
            // The casts assume the row layout has these ids with these view types. A missing id
            // leaves its field null, and the first bind that uses it fails.
            mClaimTypeImageView = (ImageView) view.findViewById(R.id.claimTypeIconImageView);
            mNameTextView = (TextView) view.findViewById(R.id.nameTextView);
            mIdTextView = (TextView) view.findViewById(R.id.idTextView);
            mAddressTextView = (TextView) view.findViewById(R.id.addressTextView);
            mPhoneTextView = (TextView) view.findViewById(R.id.phoneTextView);
            mProfessionalClassTextView = (TextView) view.findViewById(R.id.professionalClass);
        }
    }
}

/*
 * Binds a list of AppContent entries to resource cards in a RecyclerView, using one layout for
 * every row. Each bind loads the logo through the app's image loader, scales several minimum
 * heights to the screen width, and fills the text fields. It also wires the link and download
 * buttons to ResourceLinkClickListener. Button and spacer visibility is set again on every bind
 * from which URLs are present, so a recycled holder never keeps an earlier row's state.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.adapters;

import textutil.StringUtils;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.squareup.picasso.RequestCreator;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import com.dalrirex.health.api.swagger.models.AppContent;

import java.util.List;

import core.AppContext;
import di.AppComponent;

public class ResourceCardsAdapter extends BaseRecyclerViewAdapter<AppContent,
        ResourceCardsAdapter.ResourceCardViewHolder> {

    public ResourceCardsAdapter(List<AppContent> items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same row layout is returned for every viewType, so the adapter has a single row
        // type.
        return R.layout.card_resource_view_item_row;
    }

    @Override
    public void onBindViewHolder(AppContent item, ResourceCardViewHolder holder, int position) {

        DisplayMetrics metrics = holder
                .mLogImageView.getResources().getDisplayMetrics();

        // The logo is loaded only when the URL is not empty. Otherwise the image view keeps
        // whatever it already shows.
        if (StringUtils.isNotEmpty(item.getLogoUrl())) {
            // Integer division runs before Math.ceil, so the width is already floored: a
            // 1081-pixel screen gives 270, not 271.
            int deviceWidth = metrics.widthPixels;
            int logoWidth = (int) Math.ceil(deviceWidth / 4);
            RequestCreator request = ((AppComponent) AppContext.getInstance()).getImageLoader().load(item.getLogoUrl());
            // A height of 0 lets Picasso keep the image's aspect ratio while it fits the
            // quarter-screen width.
            request.resize(logoWidth, 0);
            request.into(holder.mLogImageView, null);
        }

        //Setting the LinearLayout min height based on screen size
        holder.mLinearLayoutTop.setMinimumHeight(((int) Math.ceil(metrics.widthPixels * (32F/100F))));
        // The bottom minimum scales with screen width like the top one: on a 1080-pixel screen the
        // top gets ceil(345.6) = 346 and the bottom gets 486.
        holder.mLinearLayoutBottom.setMinimumHeight(((int) Math.ceil(metrics.widthPixels * (45F/100F))));

        holder.mDescriptionTextView.setText(item.getDescription());
        // The description's minimum is 15% of the width, which is 162 pixels on a 1080-pixel
        // screen.
        holder.mDescriptionTextView.setMinHeight(((int) Math.ceil(metrics.widthPixels * (15F/100F))));

        holder.mEmailTextView.setText(item.getEmail());

        holder.mNameTextView.setText(item.getName());

        holder.mPhoneTextView.setText(item.getPhone());

        holder.mUrlButton.setText(item.getLinkButtonText());
        // A listener is attached even when the URL is empty. That button is then hidden below,
        // and the listener checks the URL again on click.
        holder.mUrlButton.setOnClickListener(
                new ResourceLinkClickListener(item.getUrl(), holder.itemView.getContext())
        );

        // The download button gets its listener the same way, and a button hidden with GONE cannot
        // be tapped.
        holder.mDownloadButton.setText(item.getDocumentDownloadButtonText());
        holder.mDownloadButton.setOnClickListener(
                new ResourceLinkClickListener(item.getDocumentDownloadUrl(), holder.itemView.getContext())
        );

        // Visibility is set in both branches because holders are reused. A row without a URL must
        // not show a button that an earlier row left visible.
        if(StringUtils.isEmpty(item.getDocumentDownloadUrl())) {
            holder.mDownloadButton.setVisibility(View.GONE);
        } else {
            holder.mDownloadButton.setVisibility(View.VISIBLE);
        }

        if(StringUtils.isEmpty(item.getUrl())) {
            holder.mUrlButton.setVisibility(View.GONE);
        } else {
            holder.mUrlButton.setVisibility(View.VISIBLE);
        }

        boolean isUrlEmpty = (StringUtils.isEmpty(item.getUrl()));
        boolean isDocumentUrlEmpty = StringUtils.isEmpty(item.getDocumentDownloadUrl());

        // The spacer is visible only when both URLs are non-empty, which is when both buttons
        // show.
        holder.mSpace.setVisibility((isDocumentUrlEmpty || isUrlEmpty)
                ? View.GONE : View.VISIBLE);

    }

    /**
     * Holds the views of one card row, each looked up by id in bindView.
     */
    public static class ResourceCardViewHolder extends BaseViewHolder {

        LinearLayout mLinearLayoutTop;

        LinearLayout mLinearLayoutBottom;

        ImageView mLogImageView;

        TextView mNameTextView;

        TextView mDescriptionTextView;

        TextView mEmailTextView;

        TextView mPhoneTextView;

        Button mDownloadButton;

        Button mUrlButton;

        Space mSpace;

        public ResourceCardViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View itemView) {

            mLinearLayoutTop = itemView.findViewById(R.id.card_resource_view_linearlayout_top);

            mLinearLayoutBottom = itemView.findViewById(R.id.card_resource_view_linearlayout_bottom);

            mLogImageView = itemView.findViewById(R.id.card_resource_view_imageView);

            mNameTextView = itemView.findViewById(R.id.card_resource_view_textView_name);

            mDescriptionTextView = itemView.findViewById(R.id.card_resource_view_textView_description);

            mEmailTextView = itemView.findViewById(R.id.card_resource_view_textView_email);

            mPhoneTextView = itemView.findViewById(R.id.card_resource_view_textView_phone);

            mDownloadButton = itemView.findViewById(R.id.card_resource_view_button_download);

            mUrlButton = itemView.findViewById(R.id.card_resource_view_button_url);

            mSpace = itemView.findViewById(R.id.card_resource_view_space);

        }

    }
}

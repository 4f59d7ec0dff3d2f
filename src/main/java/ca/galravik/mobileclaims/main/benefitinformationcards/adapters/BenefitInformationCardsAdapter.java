/*
 * Binds a list of benefit cards into rows that show a title and the card's front image, loaded
 * through the app's image loader, resized to the screen width and given rounded corners. Binding
 * does not decide whether a row's add-to-wallet button appears. That decision belongs to an image
 * load callback, which is given this adapter, the card, the holder and the position, and checks
 * wallet availability and card validity once the image arrives. Wallet availability is fixed at
 * construction, while the add-wallet listener is set later; both are exposed through static
 * accessors.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.RequestCreator;

import imagetransform.RoundedCornerTransform;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import java.util.List;

import app.ui.helpers.ClaimTypeStyles;

import app.benefits3.BenefitCard;

import di.AppComponent;

import core.AppContext;

import util.StringUtils;

public class BenefitInformationCardsAdapter extends BaseRecyclerViewAdapter<BenefitCard, BenefitInformationCardsAdapter.BenefitInformationCardViewHolder> {

    private OnAddWalletListener mOnAddWalletListener;
    private boolean mIsGoogleWalletAvailable;

    public BenefitInformationCardsAdapter(List<BenefitCard> dataSet,
                                          boolean isGoogleWalletAvailable) {
        super(dataSet);
        mIsGoogleWalletAvailable = isGoogleWalletAvailable;
    }

    /**
     * These static accessors take the adapter explicitly so that the separate callback class can
     * read its private fields.
     */
    public static boolean isGoogleWalletAvailable(BenefitInformationCardsAdapter adapter) {
        return adapter.mIsGoogleWalletAvailable;
    }

    public static OnAddWalletListener getOnAddWalletListener(BenefitInformationCardsAdapter adapter) {
        return adapter.mOnAddWalletListener;
    }

    public void setOnAddWalletListener(OnAddWalletListener onAddWalletListener) {
        mOnAddWalletListener = onAddWalletListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses the same layout regardless of view type.
        return R.layout.row_benefit_information_card;
    }

    @Override
    public void onBindViewHolder(BenefitCard data, BenefitInformationCardViewHolder holder,
                                 int position) {
        // A null title leaves the text view unchanged.
        if (data.getTitle() != null) {
            holder.mTitleTextView.setText(data.getTitle());
        }

        // A card without a front image starts no load, so no callback runs and the wallet button
        // keeps whatever visibility it had.
        if (StringUtils.isNotEmpty(data.getFrontImageFilePath())) {
            RequestCreator context = ((AppComponent) AppContext.getComponent()).getImageLoader().load(data.getFrontImageFilePath());
            int screenWidth = holder.mCardImageView.getResources()
                    .getDisplayMetrics().widthPixels;
            // A height of 0 lets the loader keep the image's aspect ratio at full screen width.
            context.resize(screenWidth, 0);
            final int cornerSize = holder.mCardImageView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.default_spinner_size);

            // The corner radius comes from the default_spinner_size dimension and the diameter is
            // twice that, e.g. 16px gives radius 16 and diameter 32.
            RoundedCornerTransform requestOptions = new RoundedCornerTransform();
            requestOptions.radius = cornerSize;
            requestOptions.diameter = cornerSize * 2;
            requestOptions.margin = 0;
            requestOptions.cornerType = 1;
            context.transform(requestOptions);
            // The callback captures this holder and position, so the wallet button is configured
            // only after a successful load.
            context.into(holder.mCardImageView, new CardImageLoadCallback(this, data, holder, position));
        }
    }

    public static class BenefitInformationCardViewHolder extends BaseViewHolder {
        TextView mTitleTextView;
        ImageView mCardImageView;
        ImageButton mAddWalletButton;

        public BenefitInformationCardViewHolder(View view) {
            super(view);
            // This runs once per holder, so the replacement wallet icon for non-default styles
            // stays in place for every later bind.
            if (!ClaimTypeStyles.isDefaultStyle()) {
                mAddWalletButton.setImageDrawable(view.getContext().getDrawable(R.drawable.baseline_x));
            }
        }

        @Override
        public void bindView(View view) {
            // These package-private view fields are also read by CardImageLoadCallback.
            mTitleTextView = view.findViewById(R.id.cardTitle);
            mCardImageView = view.findViewById(R.id.cardImage);
            mAddWalletButton = view.findViewById(R.id.addToGoogleWallet);
        }
    }
}

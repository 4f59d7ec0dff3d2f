/*
 * Shows one claim as a card: the constructor inflates the card layout and caches its child views,
 * and bind fills them from a ClaimCardInfo. bind takes the priority style from the benefit type,
 * the status icon, colour and labels from ClaimTypeStyles, the claimant's first name from the
 * app's roster, and decides which amount and rating views appear from the numeric status and the
 * simple flag. Each bind call sets the visibility of every optional group, but amountText keeps
 * its old value for statuses other than 1, 2 and 3, which matters when a card is bound again.
 */
package ca.galravik.mobileclaims.common.components.claimcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.s0_2;

import ca.galravik.mobileclaims.R;

import claimcard.ClaimCardInfo;

import app.ui.helpers.ClaimTypeStyles;

import app.benefits3.BenefitType;
import app.benefits3.CodeMapper;

import com.dalrirex.health.api.swagger.models.Claimant;

import di.AppComponent;

import core.AppContext;

import org.joda.time.LocalDate;

import view.insets.DialogContent;

import util.StringUtils;

public class ClaimCardView extends LinearLayout {
    /**
     * Not set by the constructor or bind; callers set it before bind to get the compact status
     * content and to show the approved rather than the submitted amount in amountLabel.
     */
    public boolean compact;

    public final View cardBackground;
    public final TextView typeText;
    public final TextView statusLabel;
    public final TextView referenceText;
    public final ViewGroup detailsGroup;
    public final ViewGroup ratingGroup;
    public final ImageView statusIcon;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView priorityLabel;
    public final TextView claimantText;
    public final TextView ratingLeftText;
    public final TextView amountLabel;
    public final TextView ratingRightText;
    public final ViewGroup ratingRightGroup;

    public ClaimCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Attaches the card layout to this view, so the findViewById calls below search the
        // inflated children.
        inflate(context, R.layout.claim_card, this);

        cardBackground = findViewById(R.id.claim_card_status_background);
        statusIcon = findViewById(R.id.claim_card_status);
        statusLabel = findViewById(R.id.claim_card_status_label);
        priorityLabel = findViewById(R.id.claim_card_type_priority);
        referenceText = findViewById(R.id.claim_card_claim_reference);
        dateText = findViewById(R.id.claim_card_date);
        amountText = findViewById(R.id.claim_card_amount);
        amountLabel = findViewById(R.id.claim_card_amount_label);
        detailsGroup = findViewById(R.id.claim_card_details_group);
        typeText = findViewById(R.id.claim_card_type);
        claimantText = findViewById(R.id.claim_card_dependant);
        ratingGroup = findViewById(R.id.claim_card_rating_group);
        TextView ratingLeftLabel = findViewById(2131296793);
        ratingLeftText = findViewById(R.id.claim_card_rating_left);
        ratingRightGroup = findViewById(R.id.claim_card_rating_right_group);
        TextView ratingRightLabel = findViewById(2131296790);
        ratingRightText = findViewById(R.id.claim_card_rating_right);
    }

    public final void bind(ClaimCardInfo claimItem, boolean simple, boolean testingMode) {
        // Priority
        BenefitType benefitType = claimItem.benefitType;
        s0_2 info = ClaimTypeStyles.buildItemStyle(getContext(), benefitType);
        TextView textView = priorityLabel;
        int i = info.e;
        textView.setText(i);
        // The status background's drawable must be a GradientDrawable or the cast fails; its fill
        // is recoloured in place rather than replaced.
        Drawable cardDrawable = cardBackground.getBackground();
        ((GradientDrawable) cardDrawable).setColor(info.b);

        // Status
        DialogContent statusInfo = ClaimTypeStyles.buildDialogContent(claimItem.status, getContext(), compact, testingMode);
        // Status content depends on the numeric status plus the compact and testingMode flags; its
        // icon, text colour and label fill the status row.
        int iconId = statusInfo.iconRes;
        statusIcon.setImageResource(iconId);
        TextView textView3 = statusLabel;
        int textColor = statusInfo.textColor;
        textView3.setTextColor(textColor);
        statusLabel.setText((String) statusInfo.label);

        // Type
        String typeText = CodeMapper.concat((String) statusInfo.typeLabel, " ");
        this.typeText.setText(typeText);

        // Details are hidden by default and shown again below only for statuses 1 and 2, and only
        // when simple is false.
        detailsGroup.setVisibility(View.GONE);

        // Reference
        String claimReference = claimItem.reference;
        referenceText.setText(claimReference);

        // Claimant
        String claimantName = claimItem.claimantName;
        // The claimant is looked up by name in the roster held by the app-wide component; a null
        // result blanks and hides the claimant text below.
        Claimant patient = ((AppComponent) AppContext.get()).claimsData().getRoster().findClaimant(claimantName);

        // Date
        LocalDate serviceDate = claimItem.serviceDate;
        String dateSubmitted = claimItem.dateSubmitted;
        // With a non-blank submission date both dates go into the claim_card_date_submission
        // string; otherwise only the service date is shown, in its string form.
        if (!StringUtils.isBlank(dateSubmitted)) {
            dateText.setText(getResources().getString(R.string.claim_card_date_submission, serviceDate, dateSubmitted));
        } else {
            dateText.setText(String.format("%1$s", serviceDate));
        }

        // Claimant Text
        String firstName = patient != null ? patient.getFirstName() : "";
        claimantText.setText(firstName);

        int claimantTextVisibility = patient != null ? View.VISIBLE : View.GONE;
        claimantText.setVisibility(claimantTextVisibility);

        // Amount & Rating
        int st = claimItem.status;
        float amountApproved = claimItem.amountApproved;
        float amountSubmitted = claimItem.amountSubmitted;
        // Statuses 1 and 2 show the claim amount plus amountLabel and the details group; status 3
        // shows only the claim amount; any other status leaves amountText with whatever it held
        // before.
        if (st != 1 && st != 2) {
            if (st == 3) {
                String amountStr = ClaimTypeStyles.formatCurrency(claimItem.amount);
                this.amountText.setText(amountStr);
            }
        } else {
            // In compact mode amountLabel shows the approved amount, otherwise the submitted one.
            TextView textView4 = amountLabel;
            String amountForUser = compact
                    ? ClaimTypeStyles.formatCurrency(amountApproved)
                    : ClaimTypeStyles.formatCurrency(amountSubmitted);
            textView4.setText(amountForUser);
            detailsGroup.setVisibility(View.VISIBLE);

            String amountString = ClaimTypeStyles.formatCurrency(claimItem.amount);
            this.amountText.setText(amountString);
        }

        View view = ratingRightGroup;
        View view2 = ratingGroup;
        // When simple is false both rating groups are hidden; when true, details are hidden and
        // the rating texts are filled for every status, though the groups are shown only for
        // status 1.
        if (!simple) {
            view2.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            detailsGroup.setVisibility(View.GONE);

            // The left figure is the part not approved: with 120.0 submitted and 90.0 approved it
            // formats 30.0, and the right figure formats 90.0.
            String ratingLeft = ClaimTypeStyles.formatCurrency(amountSubmitted - amountApproved);
            ratingLeftText.setText(ratingLeft);

            String ratingRight = ClaimTypeStyles.formatCurrency(amountApproved);
            ratingRightText.setText(ratingRight);

            if (st == 1) {
                view2.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            } else {
                view2.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        }

    }
}

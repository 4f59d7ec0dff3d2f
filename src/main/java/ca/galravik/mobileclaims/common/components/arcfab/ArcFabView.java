/*
 * Builds the claim launcher view and runs a small state machine over ArcFabState. Clicks reach
 * ArcFabClickListener with numbered action codes, and from there the static start*Claim methods.
 * Each start method checks the carrier rules, then either calls openClaimFlow or shows an error
 * dialog and returns to the claim-type arc. transitionTo checks which moves are allowed, refuses
 * while any tracked animation runs, and starts the animation that fits each from/to pair. The
 * fields claimRules, claimants and fragmentManager are used without null checks, so they must be
 * assigned before any claim action is clicked.
 */
package ca.galravik.mobileclaims.common.components.arcfab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.ActionRunnable;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;

import app.benefits3.BenefitType;
import app.benefits3.CarrierBenefitConfig;

import compat.ColorResolver;

import eligibility.ClaimEligibility;

import flow.ClaimFlowListener;

import styleable.ArcFabStyleable;

import app.ui.helpers.ClaimTypeStyles;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating action button that fans out one action per claim type. Picking a claim type
 * starts a new claim, showing a list of claimants first when more than one applies.
 */
public class ArcFabView extends RelativeLayout {

    /**
     * Builds one row per claimant in input order and colours each name by whether that claimant
     * may start the chosen claim type.
     */
    public static class ClaimantAdapter extends BaseRecyclerViewAdapter<ClaimantSelection, ClaimantViewHolder> {

        public ClaimantAdapter(BenefitType type, List<Claimant> claimants, CarrierBenefitConfig claimRules) {
            super(selectionsFor(type, claimants, claimRules));
        }

        public ClaimantAdapter(List<ClaimantSelection> selections) {
            super(selections);
        }

        /**
         * Every wellness row gets the same flag, taken from wellnessSubmissionEnabled. Other types
         * check each claimant with ClaimEligibility.find, where a non-null result means eligible.
         * An empty claimant list gives an empty adapter.
         */
        private static List<ClaimantSelection> selectionsFor(BenefitType type, List<Claimant> claimants, CarrierBenefitConfig claimRules) {
            ArrayList<ClaimantSelection> selections = new ArrayList<ClaimantSelection>();

            if (type == BenefitType.WELLNESS) {
                for (Claimant claimant : claimants)
                    selections.add(new ClaimantSelection(claimant, claimRules.wellnessSubmissionEnabled()));
            } else {
                for (Claimant claimant : claimants) {
                    selections.add(new ClaimantSelection(claimant, ClaimEligibility.find(type, claimant, claimRules) != null));
                }
            }
            return selections;
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.claimant_cell_layout;
        }

        @Override
        public void onBindViewHolder(ClaimantSelection selection, ClaimantViewHolder holder, int position) {
            Claimant claimant = selection.claimant;
            // This is string concatenation, so the char joins as a space; a null first or last
            // name prints as "null".
            holder.mNameTextView.setText(claimant.getFirstName() + ' ' + claimant.getLastName());

            // Rows whose selection is marked expanded get the enabled colour and all others the
            // disabled one, resolved against the row's own context.
            int textColourResource = selection.expanded ? R.color.claimantTextColourEnabled : R.color.claimantTextColourDisabled;
            holder.mNameTextView.setTextColor(ColorResolver.resolveColor(holder.itemView.getContext(), textColourResource));
        }
    }

    /**
     * Holds the claimant name TextView found in bindView. ClaimantAdapter writes to the
     * package-private field directly.
     */
    public static class ClaimantViewHolder extends BaseViewHolder {
        TextView mNameTextView;

        public ClaimantViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(View view) {
            mNameTextView = (TextView) view.findViewById(R.id.text_claimant_name);
        }
    }

    /**
     * Assigned only in openClaimFlow, at the moment the claimant list is shown for that type.
     */
    public BenefitType selectedClaimType;

    public FragmentManager fragmentManager;

    /**
     * Read by every start*Claim method and by openClaimFlow without a null check.
     */
    public CarrierBenefitConfig claimRules;

    /**
     * A raw list whose elements are cast to Claimant in claimantsFor.
     */
    public List claimants;

    public ArcFabDelegate interactionListener;
    public ArcFabListener startNewClaimActionListener;

    public final ArcFabAnimator animations;

    /**
     * The view starts dismissed, and only transitionTo changes this field.
     */
    public ArcFabState state = ArcFabState.DISMISSED;

    // action item buttons
    public final View dentalOption;
    public final View drugOption;
    public final View healthOption;
    public final View wellnessOption;

    // action item labels
    public final View dentalLabel;
    public final View drugLabel;
    public final View healthLabel;
    public final View wellnessLabel;

    // associated controls
    public final ImageView fabIcon;
    public final ImageView closeButton;
    public final View scrim;

    public final View footer;
    public final TextView badgeText;

    // displays list of claimants
    public final RecyclerView claimantList;

    public final View fabContainer;

    public ArcFabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.arc_launcher_layout, this);

        // action item buttons
        dentalOption = findViewById(R.id.view_dental_action);
        drugOption = findViewById(R.id.view_pharmacy_action);
        healthOption = findViewById(R.id.view_health_action);
        wellnessOption = findViewById(R.id.view_wellness_action);

        // action item labels
        dentalLabel = findViewById(R.id.text_dental);
        drugLabel = findViewById(R.id.text_drug);
        healthLabel = findViewById(R.id.text_health);
        wellnessLabel = findViewById(R.id.text_wellness);

        // pad the dental, drug and wellness labels with five trailing spaces
        if (ClaimTypeStyles.isEnglishLocale()) {
            ((TextView) dentalLabel).setText(
                    getContext().getString(R.string.arcfab_dental_capitalized_title).concat(new String(new char[5]).replace("\0", " ")));

            ((TextView) drugLabel).setText(
                    getContext().getString(R.string.claim_wizard_drug_hgc_title).concat(new String(new char[5]).replace("\0", " ")));

            ((TextView) wellnessLabel).setText(
                    getContext().getString(R.string.arcfab_wellness_capitalized_title).concat(new String(new char[5]).replace("\0", " ")));
        }

        fabIcon = (ImageView) findViewById(R.id.image_fab_arc);
        closeButton = (ImageView) findViewById(R.id.image_close);
        scrim = findViewById(R.id.view_action_scrim);
        badgeText = (TextView) findViewById(R.id.text_badge_text);

        claimantList = (RecyclerView) findViewById(R.id.list_claimant);

        fabContainer = findViewById(R.id.view_arc_laucnher);

        // The first attribute of ArcFabStyleable.ARC_FAB_VIEW is read as a dimension that defaults
        // to 0. The TypedArray is recycled right after this single read, so it must not be used
        // afterward.
        final TypedArray extraDataTypedArray = getContext().obtainStyledAttributes(
                attrs, ArcFabStyleable.ARC_FAB_VIEW);
        final float bottomSpacing = extraDataTypedArray.getDimension(0, 0);
        extraDataTypedArray.recycle();

        final ViewGroup.MarginLayoutParams arcFabLauncherParams =
                (ViewGroup.MarginLayoutParams) fabContainer.getLayoutParams();
        // The cast to int truncates, so a spacing of 16.75 px becomes a 16 px bottom margin.
        arcFabLauncherParams.bottomMargin = (int) bottomSpacing;

        footer = findViewById(R.id.view_arc_footer);

        claimantList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each label and its button get their own action code; the fab icon uses 9 and the close
        // button 0. These codes must match what ArcFabClickListener expects (1-2 health, 3-4
        // dental, 5-6 drug, 7-8 wellness).
        dentalLabel.setOnClickListener(new ArcFabClickListener(this, 3));
        dentalOption.setOnClickListener(new ArcFabClickListener(this, 4));

        drugLabel.setOnClickListener(new ArcFabClickListener(this, 5));
        drugOption.setOnClickListener(new ArcFabClickListener(this, 6));

        healthLabel.setOnClickListener(new ArcFabClickListener(this, 1));
        healthOption.setOnClickListener(new ArcFabClickListener(this, 2));

        wellnessLabel.setOnClickListener(new ArcFabClickListener(this, 7));
        wellnessOption.setOnClickListener(new ArcFabClickListener(this, 8));

        // This final field is assigned after the click listeners are attached. That is fine
        // because a click cannot be delivered while the constructor is still running.
        animations = new ArcFabAnimator(this);

        fabIcon.setOnClickListener(new ArcFabClickListener(this, 9));
        closeButton.setOnClickListener(new ArcFabClickListener(this, 0));
    }

    public ArcFabState getState() {
        return state;
    }

    /**
     * Transitions out of the current state and into the requested one. Will not transition if
     * the requested state may not follow the current state, or if animations are in progress.
     *
     * @param newState the state to move to
     * @return {@code true} if the transition occurred.
     */
    public final boolean transitionTo(ArcFabState newState) {
        final ArcFabAnimator animator = this.animations;

        // Only these six animations block a transition. dismissAnimation is not checked, so a new
        // transition can begin while it is still playing.
        if (animator.openAnimation.isRunning() || animator.closeAnimation.isRunning() ||
                animator.hideAnimation.isRunning() || animator.expandAnimation.isRunning() ||
                animator.collapseAnimation.isRunning() || animator.revealAnimation.isRunning()) {
            return false;
        }

        final ArcFabState currentState = this.state;

        // Moving to the claim-type arc is allowed only from DISMISSED or DISPLAYING_CLAIMANT, and
        // moving to the claimant list only from DISMISSED or DISPLAYING_CLAIM_TYPE. Any other
        // target, DISMISSED included, is accepted from every state. So CLAIM_TYPE to CLAIM_TYPE
        // returns false, while DISMISSED to DISMISSED is allowed.
        switch (newState) {
            case DISPLAYING_CLAIM_TYPE:
                switch (currentState) {
                    case DISMISSED:
                    case DISPLAYING_CLAIMANT:
                        break;
                    default:
                        return false;
                }
                break;
            case DISPLAYING_CLAIMANT:
                switch (currentState) {
                    case DISMISSED:
                    case DISPLAYING_CLAIM_TYPE:
                        break;
                    default:
                        return false;
                }
                break;
            default:
        }
        // The state is committed before the animation starts. Callers such as openClaimFlow see
        // the target state at once, and the running-animation check above blocks further moves
        // until the animation finishes.
        this.state = newState;

        switch (newState) {
            case DISPLAYING_CLAIMANT:
                // Coming from the dismissed state reveals the claimant list directly; coming from
                // the claim-type arc first closes that arc.
                if (currentState == ArcFabState.DISMISSED) {
                    animator.revealAnimation.start();
                } else {
                    animator.closeAnimation.start();
                }
                break;
            case DISMISSED: {
                switch (currentState) {
                    // Dismissing an already dismissed view still plays dismissAnimation and
                    // returns true.
                    case DISMISSED:
                        animator.dismissAnimation.start();
                        break;
                    case DISPLAYING_CLAIM_TYPE:
                        animator.hideAnimation.start();
                        break;
                    case DISPLAYING_CLAIMANT:
                        animator.expandAnimation.start();
                        break;
                    default:
                        break;
                }
            }
            break;
            case DISPLAYING_CLAIM_TYPE:
                switch (currentState) {
                    case DISMISSED:
                        animator.openAnimation.start();
                        break;
                    case DISPLAYING_CLAIMANT:
                        animator.collapseAnimation.start();
                        break;
                    default:
                        break;
                }
                break;
            default:
        }
        // Every accepted move returns true, including target states that have no matching
        // animation above.
        return true;
    }

    public void setArcFabInteractionListener(ArcFabDelegate listener) {
        this.interactionListener = listener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setStartNewClaimActionListener(ArcFabListener listener) {
        this.startNewClaimActionListener = listener;
    }

    /**
     * Dental claims are allowed only when the carrier's flag object is present and reports dental.
     * Otherwise an error dialog is shown through fragmentManager and the view is asked to return
     * to the claim-type arc. That request is refused, with no visible change, when the arc is
     * already displayed.
     */
    public static void startDentalClaim(ArcFabView view) {
        final CarrierConfiguration config = view.claimRules.configuration;
        boolean submitDentalClaimAllowed = (config.getRalneRoEnabled() != null && config.getRalneRoEnabled().isDental());
        if (submitDentalClaimAllowed) {
            view.openClaimFlow(BenefitType.DENTAL);
        } else {
            final OkCancelDialogFragment dialogFragment = OkCancelDialogFragment.createForErrorType(view.getContext(), BenefitType.DENTAL);
            dialogFragment.show(view.fragmentManager, "FRAG_TAG_CANNOT_SUBMIT_CLAIM_TYPE_DIALOG");

            view.transitionTo(ArcFabState.DISPLAYING_CLAIM_TYPE);
        }
    }

    /**
     * Follows the same pattern as the dental check, gated on the carrier flag for drug claims.
     */
    public static void startDrugClaim(ArcFabView view) {
        final CarrierConfiguration config = view.claimRules.configuration;
        boolean submitDrugClaimAllowed = (config.getRalneRoEnabled() != null && config.getRalneRoEnabled().isDrug());
        if (submitDrugClaimAllowed) {
            view.openClaimFlow(BenefitType.DRUG);
        } else {
            final OkCancelDialogFragment dialogFragment = OkCancelDialogFragment.createForErrorType(view.getContext(), BenefitType.DRUG);
            dialogFragment.show(view.fragmentManager, "FRAG_TAG_CANNOT_SUBMIT_CLAIM_TYPE_DIALOG");

            view.transitionTo(ArcFabState.DISPLAYING_CLAIM_TYPE);
        }
    }

    /**
     * Follows the same pattern as the dental check, gated on the carrier flag for health claims.
     */
    public static void startHealthClaim(ArcFabView view) {
        final CarrierConfiguration config = view.claimRules.configuration;
        boolean submitHealthClaimAllowed = (config.getRalneRoEnabled() != null && config.getRalneRoEnabled().isHealth());
        if (submitHealthClaimAllowed) {
            view.openClaimFlow(BenefitType.HEALTH);
        } else {
            final OkCancelDialogFragment dialogFragment = OkCancelDialogFragment.createForErrorType(view.getContext(), BenefitType.HEALTH);
            dialogFragment.show(view.fragmentManager, "FRAG_TAG_CANNOT_SUBMIT_CLAIM_TYPE_DIALOG");

            view.transitionTo(ArcFabState.DISPLAYING_CLAIM_TYPE);
        }
    }

    /**
     * Wellness is gated by the benefit rules' own switch instead of the carrier configuration
     * flags.
     */
    public static void startWellnessClaim(ArcFabView view) {
        boolean submitWellnessClaimAllowed = view.claimRules.wellnessSubmissionEnabled();
        if (submitWellnessClaimAllowed) {
            view.openClaimFlow(BenefitType.WELLNESS);
        } else {
            final OkCancelDialogFragment dialogFragment = OkCancelDialogFragment.createForErrorType(view.getContext(), BenefitType.WELLNESS);
            dialogFragment.show(view.fragmentManager, "FRAG_TAG_CANNOT_SUBMIT_CLAIM_TYPE_DIALOG");

            view.transitionTo(ArcFabState.DISPLAYING_CLAIM_TYPE);
        }
    }

    /**
     * For wellness this returns a new list holding at most the first claimant whose type is 0,
     * because the loop breaks on the first match. For example, types [1, 0, 0] yield only the
     * second claimant, and no match yields an empty list. Every other benefit type gets the shared
     * claimants list itself.
     */
    public final List claimantsFor(BenefitType benefitType) {
        if (benefitType == BenefitType.WELLNESS) {
            List<Claimant> wellnessDependenants = new ArrayList<Claimant>();
            for (int i = 0; i < this.claimants.size(); i++) {
                Claimant claimant = (Claimant) this.claimants.get(i);
                if (claimant.getClaimantType().intValue() == 0) {
                    wellnessDependenants.add(claimant);
                    break;
                }
            }
            return wellnessDependenants;
        }
        return this.claimants;
    }

    /**
     * Acts only in the claim-type and claimant states; in any other state the call does nothing.
     */
    public final void openClaimFlow(BenefitType type) {
        switch (this.state) {
            case DISPLAYING_CLAIM_TYPE:
                List<Claimant> claimants = claimantsFor(type);
                // Any count other than one, zero included, goes to the claimant list. With zero
                // the list simply has no rows.
                if (claimants.size() != 1) {
                    boolean updated = transitionTo(ArcFabState.DISPLAYING_CLAIMANT);
                    if (updated) {
                        // reorder the action views for the selected claim type
                        final ArcFabAnimator animator = this.animations;
                        // The view brought forward last ends up on top. Ordinal 0 leaves drugView
                        // topmost, 1 healthView, 2 wellnessView and 3 dentalView; any other
                        // ordinal keeps the current order.
                        int typeOrdinal = type.ordinal();
                        if (typeOrdinal == 0) {
                            animator.dentalView.bringToFront();
                            animator.wellnessView.bringToFront();
                            animator.healthView.bringToFront();
                            animator.drugView.bringToFront();
                        } else if (typeOrdinal == 1) {
                            animator.dentalView.bringToFront();
                            animator.wellnessView.bringToFront();
                            animator.drugView.bringToFront();
                            animator.healthView.bringToFront();
                        } else if (typeOrdinal == 2) {
                            animator.dentalView.bringToFront();
                            animator.drugView.bringToFront();
                            animator.healthView.bringToFront();
                            animator.wellnessView.bringToFront();
                        } else if (typeOrdinal == 3) {
                            animator.drugView.bringToFront();
                            animator.healthView.bringToFront();
                            animator.wellnessView.bringToFront();
                            animator.dentalView.bringToFront();
                        }

                        this.selectedClaimType = type;

                        // claimantsFor runs again here, so a wellness claim gets a freshly
                        // filtered list. Row clicks go to an ActionRunnable that is given this
                        // view.
                        ClaimantAdapter adapter = new ClaimantAdapter(type,
                                claimantsFor(type), this.claimRules);
                        adapter.setOnItemClickListener(new ActionRunnable(this, 21));

                        this.claimantList.setAdapter(adapter);
                        return;
                    }
                    return;
                }
                // With exactly one claimant, no transition happens. Eligibility is worked out by
                // the same rules the adapter uses. The listener must be a ClaimFlowListener or the
                // cast throws, and with no listener set nothing happens.
                Claimant claimant = claimants.get(0);
                boolean canStartClaim = false;
                if (type == BenefitType.WELLNESS) {
                    canStartClaim = this.claimRules.wellnessSubmissionEnabled();
                } else {
                    canStartClaim = ClaimEligibility.find(type, claimant, this.claimRules) != null;
                }
                if (this.interactionListener != null) {
                    ((ClaimFlowListener) this.interactionListener).onClaimSelected(canStartClaim, type, claimant);
                    return;
                }
                return;
            case DISPLAYING_CLAIMANT:
                // In the claimant state, any call goes back to the claim-type arc whatever type is
                // passed. The transition result is not used.
                boolean updated = transitionTo(ArcFabState.DISPLAYING_CLAIM_TYPE);
                if (updated) {
                    return;
                }
                return;
            default:
        }
    }
}

package ca.galravik.mobileclaims.ralnero.adapter;

import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.components.PrescreenInjuryQuestionView;

/**
 * Holds the question view of a prescreen injury question list item.
 */

public class PrescreenInjuryQuestionViewHolder extends BaseViewHolder {

    /**
     * This stays null until bindView runs.
     */
    PrescreenInjuryQuestionView mQuestionView;

    /**
     * Constructor setting the supplied view.
     *
     * @param itemView the list item view.
     */
    public PrescreenInjuryQuestionViewHolder( View itemView ) {
        super( itemView );
    }

    @Override
    public void bindView( View itemView ) {
        mQuestionView = itemView.findViewById( R.id.prescreen_question_view );
    }

    /**
     * The getter for the question view.
     * @return the claim submission prescreen question view.
     */
    public PrescreenInjuryQuestionView getView() {
        return mQuestionView;
    }
}

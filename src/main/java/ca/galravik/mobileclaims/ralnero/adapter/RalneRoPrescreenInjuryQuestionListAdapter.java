package ca.galravik.mobileclaims.ralnero.adapter;

import android.view.View;
import android.widget.CompoundButton;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.components.PrescreenInjuryQuestionView;
import ca.galravik.mobileclaims.common.components.inputfield.RegularDateCalendarInputField;

import app.ui.events.EditTextFocusChangeListener;

import java.util.List;

import app.validation.DateClearAction;

import dalravo.PrescreenAnswer;

/**
 * Binds the injury or illness (collision) questions to the view.
 *
 */

public class RalneRoPrescreenInjuryQuestionListAdapter extends BaseRecyclerViewAdapter< PrescreenAnswer, PrescreenInjuryQuestionViewHolder > {
  /**
   * This flag is passed unchanged to every bound view.
   */
  private boolean                             mTppQuestionRalneRoAllowed;
  private InjuryQuestionSelectActionListener mListener;

  /**
   * Initiates and populates the instance of this class
   * @param prescreenAnswers e.g. the BI question
   * @param tppQuestionRalneRoAllowed whether TPP question claim submission is allowed
   */
  public RalneRoPrescreenInjuryQuestionListAdapter( List< PrescreenAnswer > prescreenAnswers, boolean tppQuestionRalneRoAllowed ) {
    super( prescreenAnswers );
    mTppQuestionRalneRoAllowed = tppQuestionRalneRoAllowed;
  }

  /**
   * @return the listener set on the given adapter.
   */
  public static InjuryQuestionSelectActionListener getListener( RalneRoPrescreenInjuryQuestionListAdapter adapter ) {
    return adapter.mListener;
  }

  @Override
  public int getLayoutId( int viewType ) {
    return R.layout.item_prescreen_question;
  }

  @Override
  public void onBindViewHolder( PrescreenAnswer question, PrescreenInjuryQuestionViewHolder holder, int position ) {
    holder.getView().setRalneRoPrescreenQuestion( question );
    holder.getView().setTppQuestionRalneRoAllowed( mTppQuestionRalneRoAllowed );
    holder.getView().setQuestionDescription( question.description );
    holder.getView().setOccurrenceDateTitle( question.title );

    // Restore the selected answer.
    PrescreenInjuryQuestionView view = holder.getView();
    // These lines read the question back from the view after it was set above, so they act on the
    // same object that was just bound.
    PrescreenAnswer viewQuestion = view.question;
    boolean answered = viewQuestion.enabled;
    CompoundButton negativeButton = view.noButton;
    // An unanswered question leaves both buttons in whatever state the view already had.
    if( answered ) {
      if( viewQuestion.checked ) {
        view.yesButton.setChecked( true );
      } else {
        negativeButton.setChecked( true );
      }
    }

    // Show the occurrence date when one is set.
    if( view.question.date != null && view.tppQuestionAllowed ) {
      RegularDateCalendarInputField dateField = view.occurrenceDateField;
      dateField.setVisibility( View.VISIBLE );
      dateField.setLocalDate( view.question.date );
      dateField.putValidation( new DateClearAction( dateField, 2 ) );
      view.occurrenceDetailsField.setVisibility( View.VISIBLE );
    }
    // A positive answer without an occurrence date is shown with the negative button checked, not
    // as positive.
    if( view.tppQuestionAllowed ) {
      PrescreenAnswer currentQuestion = view.question;
      if( currentQuestion.checked && currentQuestion.date == null ) {
        negativeButton.setChecked( true );
      }
    }

    // A new listener is attached on every bind, replacing the one the recycled view held before.
    holder.getView().setOnCheckedChangeListener( new RadioCheckedChangeListener( RalneRoPrescreenInjuryQuestionListAdapter.this, position ) );
    holder.getView().setEditTextFocusChangeListener( new EditTextFocusChangeListener( this, 1 ) );
  }

  /**
   * Sets the listener notified when a radio selection changes.
   * @param listener the listener to notify.
   */
  public void setInjuryQuestionSelectActionListener( InjuryQuestionSelectActionListener listener ) {
    // Until this is set, the listener is null. Radio changes then fail in
    // RadioCheckedChangeListener, which casts the listener and calls it.
    mListener = listener;
  }
}

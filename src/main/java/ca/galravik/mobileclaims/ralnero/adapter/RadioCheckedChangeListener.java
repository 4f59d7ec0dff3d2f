package ca.galravik.mobileclaims.ralnero.adapter;

import android.widget.RadioGroup;

import ca.galravik.mobileclaims.ralnero.view.PrescreenListener;

/**
 * Picks up changes in the states of radios.
 *
 */

public final class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

  /**
   * The index passed to the constructor is not stored. The position is read from the group
   * instead.
   */
  public final RalneRoPrescreenInjuryQuestionListAdapter adapter;

  /**
   * Creates an instance of this object which listens to radio button changes.
   *
   * @param adapter  this should be {@link RalneRoPrescreenInjuryQuestionListAdapter} .
   */
  public RadioCheckedChangeListener(RalneRoPrescreenInjuryQuestionListAdapter adapter, int index ) {
    this.adapter = adapter;
  }

  @Override
  public final void onCheckedChanged( RadioGroup group, int checkedId ) {
    // This index is computed but not used. When nothing is checked, indexOfChild returns -1.
    int index = group.indexOfChild( group.findViewById( group.getCheckedRadioButtonId() ) );
    // The adapter's listener has to implement PrescreenListener, or this cast throws
    // ClassCastException.
    PrescreenListener listener = (PrescreenListener) RalneRoPrescreenInjuryQuestionListAdapter.getListener(adapter);
    listener.updateNextButton();
  }
}

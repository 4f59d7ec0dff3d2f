/*
 * Date field whose focus opens a date picker dialog in place of the keyboard. Focus changes reach
 * the static onFocusChange, which builds the picker from the selected date, falling back to the
 * default date, with no range limits, and shows it through the hosting activity. The selected date
 * is filled lazily from the default, and focusNext moves focus to the next field below.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import styleable.ArcFabStyleable;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.p_2;

import ca.galravik.mobileclaims.common.components.dialog.DatePickerDialogFragment;

import androidx.fragment.app.FragmentActivity;

import inputfield.BackAwareEditText;

import listeners.InputFocusListener;

import org.joda.time.LocalDate;

import app.callbacks.DispatchingCallback;

public class DateSpinnerInputField extends InputField {
  public static final int DEFAULT_VALUE = 0;
  public final int labelResId;
  public LocalDate defaultDate;
  public LocalDate selectedDate;

  public DateSpinnerInputField(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, ArcFabStyleable.dateSpinnerInputField);
    // Index 0 gives the picker's label resource, falling back to a built-in resource ID when
    // unset.
    this.labelResId = attributes.getResourceId(0, 2131756047);
    attributes.recycle();
    this.getEditText().setShowSoftInputOnFocus(false);
    this.getEditText().setLongClickable(false);
    this.getEditText().setOnFocusChangeListener(new InputFocusListener(this, 2));
  }

  private FragmentActivity getActivity() {
    FragmentActivity activity;
    // Unwrap the context chain until the hosting activity is found
    for (Context lookupContext = this.getContext(); lookupContext instanceof ContextWrapper; lookupContext = ((ContextWrapper) lookupContext).getBaseContext()) {
      if (lookupContext instanceof FragmentActivity) {
        activity = (FragmentActivity) lookupContext;
        return activity;
      }
    }
    activity = null;
    return activity;
  }

  private LocalDate getDefaultDate() {
    LocalDate date = this.defaultDate;
    // Falls back to today when no default was set, unlike getSelectedDate, which copies the raw
    // field and can return null.
    return date == null ? (new LocalDate()) : date;
  }

  public static void onFocusChange(final DateSpinnerInputField inputField, boolean hasFocus) {
    String tag;
    // Losing focus does nothing here.
    if (hasFocus) {
      // Adopts the default when nothing is selected; one of the two must be non-null because the
      // date parts are read next.
      if (inputField.selectedDate == null) {
        inputField.selectedDate = inputField.defaultDate;
      }

      int labelResId = inputField.labelResId;
      int year = inputField.selectedDate.getYear();
      int monthOfYear = inputField.selectedDate.getMonthOfYear() - 1;
      int dayOfMonth = inputField.selectedDate.getDayOfMonth();
      // Both limits are -1 here, so this field never applies range values the way
      // DateCalendarInputField can.
      long minRange = -1L;
      long maxRange = -1L;
      DatePickerDialogFragment fragment = DatePickerDialogFragment.newInstance(true, labelResId, monthOfYear, dayOfMonth, year, minRange, maxRange);
      DispatchingCallback dispatchingCallback = new DispatchingCallback(inputField);
      fragment.listener = dispatchingCallback;
      tag = "DOB";
      fragment.show(inputField.getActivity().getSupportFragmentManager(), tag);
      Object systemService = inputField.getContext().getSystemService("input_method");
      ((InputMethodManager) systemService).showSoftInput(inputField.getEditText(), 1);
    }
  }

  public static void focusNext(final DateSpinnerInputField view) {
    view.clearFocus();
    BackAwareEditText editText = view.getEditText();
    // Searches for the nearest focusable view below this field; if none exists, focus is simply
    // cleared.
    View nextView = editText.focusSearch(View.FOCUS_DOWN);
    if (nextView != null) {
      nextView.requestFocus();
      boolean showSoftInputOnFocus;
      // Only an EditText that shows the keyboard on focus gets the task posted with a 100 ms
      // delay; other views just take focus.
      if (nextView instanceof EditText) {
        showSoftInputOnFocus = ((EditText) nextView).getShowSoftInputOnFocus();
      } else {
        showSoftInputOnFocus = false;
      }

      if (showSoftInputOnFocus) {
        nextView.postDelayed(new p_2(17, view, nextView), 100L);
      }
    }

  }

  public static LocalDate defaultDateOf(final DateSpinnerInputField view) {
    return view.getDefaultDate();
  }


  public LocalDate getSelectedDate() {
    LocalDate date = this.selectedDate;
    if (date == null) {
      date = this.defaultDate;
      // Stores the default on first read, so a later setDefaultDate no longer changes the
      // selection; while the default is still null nothing is fixed and the next call tries again.
      this.selectedDate = date;
    }

    return date;
  }

  public void setDefaultDate(final LocalDate defaultDate) {
    this.defaultDate = defaultDate;
  }
}

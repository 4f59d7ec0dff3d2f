/*
 * Date field that opens a date picker dialog instead of the keyboard and shows the chosen date as
 * text. The constructor reads a hint resource from XML attributes and, only when a hosting
 * FragmentActivity is found, turns soft input off and installs a focus listener; showDatePicker
 * opens the picker with the stored date, hint and range limits. Setting a date updates the text
 * and, with a listener registered, dispatches a date range update to the history filter presenter.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import inputfield.BackAwareEditText;
import inputfield.DateFieldFocusListener;
import inputfield.DatePickerListener;
import inputfield.DateSetListener;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import ca.galravik.mobileclaims.common.components.dialog.DatePickerDialogFragment;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;

import androidx.fragment.app.FragmentActivity;

import app.historyfilter.ClaimantRowBindListener;

import history.filter.DateRangeUpdater;
import history.filter.FilterUpdater;

import util.StringUtils;

import styleable.ArcFabStyleable;

import org.joda.time.LocalDate;

public class DateCalendarInputField extends InputField {
  public static final int DEFAULT_VALUE = 0;
  public DateSetListener dateSetListener;
  public int attributeId;
  public LocalDate localDate;
  /**
   * Both range limits start at -1 and reach the picker unchanged unless setMinRange or setMaxRange
   * is called first.
   */
  public long minRange = -1L;
  public long maxRange = -1L;

  public DateCalendarInputField(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);
    this.readAttributes(attrs);
    FragmentActivity activity;

    // Unwrap the context chain until the hosting activity is found
    Context lookupContext = this.getContext();
    while (true) {
      // The walk stops with null at the first context that is not a wrapper; a FragmentActivity is
      // itself a wrapper, so it is found before that stop.
      if (!(lookupContext instanceof ContextWrapper)) {
        activity = null;
        break;
      }
      if (lookupContext instanceof FragmentActivity) {
        activity = (FragmentActivity) lookupContext;
        break;
      }
      ContextWrapper cw = (ContextWrapper) lookupContext;
      lookupContext = cw.getBaseContext();
    }

    // Without a hosting activity no focus listener is installed, so focusing the field never opens
    // a picker.
    if (activity != null) {
      BackAwareEditText editText = this.getEditText();
      editText.setLongClickable(false);
      editText.setShowSoftInputOnFocus(false);
      editText.setOnFocusChangeListener(new DateFieldFocusListener(this, activity));
    }
  }

  public LocalDate getInputTextLocalDate() {
    return this.localDate;
  }

  public void readAttributes(final AttributeSet attrs) {
    int defaultValue = 2131756047;
    final TypedArray arr = this.getContext().obtainStyledAttributes(attrs, ArcFabStyleable.dateCalendarInputField);
    // Index 0 falls back to a built-in resource ID when the layout leaves the attribute unset; the
    // array is recycled once read and must not be used after.
    int inputCalendarHint = arr.getResourceId(0, defaultValue);
    this.attributeId = inputCalendarHint;
    arr.recycle();
  }

  public void showDatePicker(final FragmentActivity activity) {
    String TAG = "DATE_DIALOG";
    LocalDate date = this.localDate;
    // With no date chosen yet, the picker opens on today.
    if (date == null) {
      date = LocalDate.now();
    }

    int hint = this.attributeId;
    // Joda months run 1 to 12 and one is subtracted before passing, e.g. March (3) is passed as 2.
    int monthOfYear = date.getMonthOfYear() - 1;
    int dayOfMonth = date.getDayOfMonth();
    int year = date.getYear();
    long minRange = this.minRange;
    long maxRange = this.maxRange;
    DatePickerDialogFragment fragment = DatePickerDialogFragment.newInstance(false, hint, monthOfYear, dayOfMonth, year, minRange, maxRange);
    fragment.listener = new DatePickerListener(this);
    fragment.show(activity.getSupportFragmentManager(), TAG);
  }

  public void setLocalDate(final LocalDate localDate) {
    this.localDate = localDate;
    String outputFormat = "MMM dd, yyyy";
    String formattedDate = StringUtils.formatDate(localDate, outputFormat);
    // The pattern gives a short month name, two-digit day and four-digit year; the field is stored
    // before the text so getInputTextLocalDate matches what is shown.
    this.setText(formattedDate);
    DateSetListener listener = dateSetListener;
    if (listener != null) {
      // Pass the chosen date on to the history filter presenter
      ClaimantRowBindListener rowBindListener = (ClaimantRowBindListener) listener;
      int mode = rowBindListener.mode;
      NotificationBaseActivity activity = rowBindListener.activity;
      // Mode 1 sends the date with a second argument of 0; any other mode sends it with 1.
      switch (mode) {
        case 1:
          int defaultIndex = HistoryFilterActivity.defaultIndex;
          BasePresenter filterUpdater = (FilterUpdater) activity.presenterHolder.presenter;
          DateRangeUpdater updater = new DateRangeUpdater(localDate, 0);
          filterUpdater.dispatchListener(updater);
          break;
        default:
          defaultIndex = HistoryFilterActivity.defaultIndex;
          filterUpdater = (FilterUpdater) activity.presenterHolder.presenter;
          updater = new DateRangeUpdater(localDate, 1);
          filterUpdater.dispatchListener(updater);
          break;
      }
    }
  }

  public void setOnDateSetListener(DateSetListener listener) {
    this.dateSetListener = listener;
  }

  public void setMaxRange(long maxRange) {
    this.maxRange = maxRange;
  }

  public void setMinRange(long minRange) {
    this.minRange = minRange;
  }
}

/*
 * Shows a date picker in a dialog and reports the result to a DatePickerListener as a Joda
 * LocalDate. newInstance packs the settings into an ArgumentData held in the fragment arguments.
 * onCreateView unpacks it to pick one of two theme and layout pairs, bindViews wires the two
 * buttons, and onViewCreated applies the title, starting date and range. A button click clears
 * notifyOnDismiss before dismissing, so the listener never receives a button result followed by
 * onDismiss.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import app.parcel.ParcelWrapper;
import base.BaseDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;
import org.parceler.Parcel;

public class DatePickerDialogFragment extends BaseDialogFragment {
    public DatePickerListener listener;

    //views
    public TextView titleView;
    public DatePicker datePicker;
    public Button cancelButton;

    /**
     * onButtonClick clears this so that the dismiss after a button press does not also call
     * listener.onDismiss.
     */
    public boolean notifyOnDismiss = true;

    public ArgumentData argumentData;

    //region Builder
    public static DatePickerDialogFragment newInstance(boolean spinner, int titleResId, int currentMonth, int currentDay, int currentYear, long minRangeTimeStampMs, long maxRangeTimeStampMs) {
        // The parameters arrive as month, day, year, but ArgumentData stores them as year, month,
        // day. The month goes straight to DatePicker.updateDate, which takes a zero-based month.
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle arguments = new Bundle();
        ArgumentData data = new ArgumentData(spinner, titleResId, currentYear, currentMonth, currentDay, minRangeTimeStampMs, maxRangeTimeStampMs);
        arguments.putParcelable("FRAGMENT_DATA", ParcelWrapper.wrap(data));
        fragment.setArguments(arguments);
        return fragment;
    }
    //endregion

    //region Life-cycle
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Drops the window title because the layout has its own title view. A cancel by back or by
        // an outside touch keeps notifyOnDismiss true, so it reaches the listener as onDismiss.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // argumentData is read here, before onViewCreated needs it. The theme is set on the
        // inflater's context before inflating so that the chosen layout picks it up.
        this.argumentData = (ArgumentData) ParcelWrapper.unwrap(getArguments().getParcelable("FRAGMENT_DATA"));
        if (argumentData.isSpinner()) {
            inflater.getContext().setTheme(2131820861);
            return inflater.inflate(2131493024, container, true);
        } else {
            inflater.getContext().setTheme(2131820860);
            return inflater.inflate(2131493023, container, true);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null && notifyOnDismiss) {
            listener.onDismiss();
        }
    }
    //endregion

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is a string resource id. titleView and datePicker must already be assigned by
        // bindViews at this point.
        titleView.setText(argumentData.getTitleResId());
        datePicker.updateDate(argumentData.getYear(), argumentData.getMonth(), argumentData.getDay());
        // A bound of zero or less is treated as no limit, so a caller passes 0 to leave either end
        // open.
        if (argumentData.getMaxRangeTimeStampMs() > 0) {
            datePicker.setMaxDate(argumentData.getMaxRangeTimeStampMs());
        }
        if (argumentData.getMinRangeTimeStampMs() > 0) {
            datePicker.setMinDate(argumentData.getMinRangeTimeStampMs());
        }
    }

    @Override
    public final void bindViews() {
        titleView = getView().findViewById(2131297034);
        datePicker = getView().findViewById(2131297032);
        cancelButton = getView().findViewById(2131297031);
        Button okButton = getView().findViewById(2131297033);
        okButton.setOnClickListener(new DatePickerClickListener(this, 0));
        cancelButton.setOnClickListener(new DatePickerClickListener(this, 1));
    }

    /**
     * If there is no listener, the method returns before dismiss(), and the dialog is not closed
     * here.
     */
    public final void onButtonClick(View view) {
        this.notifyOnDismiss = false;
        if (listener == null) {
            return;
        }
        // getMonth is zero-based, hence the + 1. The fields are zero-padded, so month index 2
        // becomes "03" and day 5 becomes "05", which is what the ISO parser expects.
        String rawDateString = String.format(Locale.CANADA, "%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        LocalDate selectedDate = ISODateTimeFormat.yearMonthDay().parseLocalDate(rawDateString);
        // A view whose id is not the OK button's id counts as cancel.
        if (view.getId() == 2131297033) {
            listener.onDateSelected(selectedDate);
        } else {
            listener.onDateCancelled();
        }
        dismiss();
    }

    /**
     * Holds the immutable settings for one dialog. The month is DatePicker's zero-based index. The
     * bounds are epoch milliseconds, and a value of zero or less means unbounded.
     */
    @Parcel
    public static class ArgumentData {
        private final boolean mSpinner;
        private final int mTitleResId;
        private final int mYear;
        private final int mMonth;
        private final int mDay;
        private final long mMinRangeTimeStampMs;
        private final long mMaxRangeTimeStampMs;

        public ArgumentData(boolean spinner, int titleResId, int year, int month, int day, long minRangeTimeStampMs, long maxRangeTimeStampMs) {
            mSpinner = spinner;
            mTitleResId = titleResId;
            mYear = year;
            mMonth = month;
            mDay = day;
            mMinRangeTimeStampMs = minRangeTimeStampMs;
            mMaxRangeTimeStampMs = maxRangeTimeStampMs;
        }

        public boolean isSpinner() {
            return mSpinner;
        }

        public int getTitleResId() {
            return mTitleResId;
        }

        public int getYear() {
            return mYear;
        }

        public int getMonth() {
            return mMonth;
        }

        public int getDay() {
            return mDay;
        }

        public long getMinRangeTimeStampMs() {
            return mMinRangeTimeStampMs;
        }

        public long getMaxRangeTimeStampMs() {
            return mMaxRangeTimeStampMs;
        }
    }
}

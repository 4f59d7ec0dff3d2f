/*
 * Date field that also writes its hint into the box as text. Its picker is a
 * DatePickerDialogFragment, seeded from the stored date or today, limited by the inherited range
 * and given attributeId.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import styleable.ArcFabStyleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import ca.galravik.mobileclaims.common.components.dialog.DatePickerDialogFragment;

import androidx.fragment.app.FragmentActivity;

import inputfield.DatePickerListener;

import org.joda.time.LocalDate;

public class RegularDateCalendarInputField extends DateCalendarInputField {

    public RegularDateCalendarInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setHint(final String hint) {
        // InputField stores the hint and refreshes first; the hint then goes into the edit box as
        // text, so the field counts as non-empty on later refreshes.
        super.setHint(hint);
        this.editText.setText(hint);
    }

    @Override
    public final void showDatePicker(FragmentActivity activity) {
        // Joda months run from 1 to 12, so March (3) is passed as 2; day and year pass unchanged.
        LocalDate date = this.localDate == null ? LocalDate.now(): this.localDate;

        DatePickerDialogFragment datePickerDialogFragment = DatePickerDialogFragment.newInstance(
                false,
                this.attributeId,
                date.getMonthOfYear() -1,
                date.getDayOfMonth(),
                date.getYear(),
                this.minRange,
                this.maxRange);

        datePickerDialogFragment.listener = new DatePickerListener(this);
        datePickerDialogFragment.show(activity.getSupportFragmentManager(), "DATE_DIALOG");
    }

    /**
     * Sets the attributeId that showDatePicker hands to the dialog, overriding the value
     * readAttributes took from XML.
     */
    public void setDialogTile(int dialogTile) {
        this.attributeId = dialogTile;
    }

    @Override
    public final void readAttributes(AttributeSet attrs) {
        TypedArray t = this.getContext().obtainStyledAttributes(attrs, ArcFabStyleable.optional);
        // Only index 0 of the optional styleable is read, falling back to a fixed resource id when
        // the attribute is absent.
        this.attributeId = t.getResourceId(0, 2131756047);
        t.recycle();
    }
}

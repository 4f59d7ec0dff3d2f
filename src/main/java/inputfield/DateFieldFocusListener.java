/*
 * Focus listener for a date field. Gaining focus opens the field's date picker, passing the stored
 * FragmentActivity to showDatePicker; losing focus opens nothing. It is built with the field it
 * opens the picker on and that activity.
 */
package inputfield;

import android.view.View;

import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;

import androidx.fragment.app.FragmentActivity;

public final class DateFieldFocusListener implements View.OnFocusChangeListener {
    public final DateCalendarInputField dateField;
    public final FragmentActivity callback;

    public DateFieldFocusListener(DateCalendarInputField dateCalendarInputField, FragmentActivity dateChangeCallback) {
        this.dateField = dateCalendarInputField;
        this.callback = dateChangeCallback;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        DateCalendarInputField dateCalendarInputField = this.dateField;
        if (z) {
            dateCalendarInputField.showDatePicker(this.callback);
        } else {
            dateCalendarInputField.getClass();
        }
    }
}

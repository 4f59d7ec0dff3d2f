/*
 * Receives date-dialog results, writes them into a date input field held through a WeakReference,
 * then moves focus down to the next view. The mode set by the constructor picks the field type and
 * the focus step. Mode 0 uses a DateCalendarInputField and also prompts the keyboard on the next
 * field; any other mode treats the referent as a RegularDateCalendarInputField and only moves
 * focus. Each callback does nothing once the field has been garbage-collected.
 */
package inputfield;

import android.view.View;
import android.widget.EditText;

import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.RegularDateCalendarInputField;

import app.view.ViewPoster;

import dashboard.listeners.AnnouncementsPresenter;

import java.lang.ref.WeakReference;

import org.joda.time.LocalDate;

public final class DatePickerListener implements ca.galravik.mobileclaims.common.components.dialog.DatePickerListener {
    // 0: date field with keyboard, 1: regular date field, 2: announcements presenter
    public int mode;
    /**
     * Weak, so a pending dialog does not by itself keep the field reachable. Each callback reads
     * it once and returns early if it is gone.
     */
    public final WeakReference fieldRef;

    public DatePickerListener(DateCalendarInputField dateCalendarInputField) {
        this.mode = 0;
        this.fieldRef = new WeakReference(dateCalendarInputField);
    }

    /**
     * Searches for the next focusable view with focusSearch(130), View.FOCUS_DOWN, and posts a
     * ViewPoster action with code 3 to it. If that view is an EditText that shows the soft
     * keyboard on focus, a second ViewPoster action with code 4 is posted 100 ms later. Posting
     * runs the work later on the view's message queue rather than inside the current callback.
     * When no view is found, nothing happens.
     */
    public static void focusNextAndShowKeyboard(View view) {
        View viewFocusSearch = view.focusSearch(130);
        if (viewFocusSearch != null) {
            viewFocusSearch.post(new ViewPoster(viewFocusSearch, 3));
            if ((viewFocusSearch instanceof EditText) && ((EditText) viewFocusSearch).getShowSoftInputOnFocus()) {
                viewFocusSearch.postDelayed(new ViewPoster(viewFocusSearch, 4), 100L);
            }
        }
    }

    public DatePickerListener(RegularDateCalendarInputField regularDateCalendarInputField) {
        this.mode = 1;
        this.fieldRef = new WeakReference(regularDateCalendarInputField);
    }

    /**
     * Makes the same downward search as focusNextAndShowKeyboard, but posts a single ViewPoster
     * action with code 5 and never schedules a delayed one.
     */
    public static void focusNext(View view) {
        View viewFocusSearch = view.focusSearch(130);
        if (viewFocusSearch != null) {
            viewFocusSearch.post(new ViewPoster(viewFocusSearch, 5));
        }
    }

    public DatePickerListener(AnnouncementsPresenter announcementsPresenter) {
        this.mode = 2;
        this.fieldRef = new WeakReference(announcementsPresenter);
    }

    @Override // ca.galravik.mobileclaims.common.components.dialog.DateDialogListener
    public final void onDateCancelled() {
        EditText editText;
        switch (this.mode) {
            case 0:
                InputField inputField = (DateCalendarInputField) this.fieldRef.get();
                if (inputField != null) {
                    inputField.setText("");
                    editText = inputField.getEditText();
                } else {
                    return;
                }
                focusNextAndShowKeyboard(editText);
                return;
            default:
                InputField inputField2 = (RegularDateCalendarInputField) this.fieldRef.get();
                if (inputField2 != null) {
                    inputField2.setText("");
                    editText = inputField2.getEditText();
                } else {
                    return;
                }
                focusNext(editText);
                return;
        }
    }

    @Override // ca.galravik.mobileclaims.common.components.dialog.DateDialogListener
    public final void onDateSelected(LocalDate localDate) {
        int i = this.mode;
        EditText editText = null;
        WeakReference weakReference = this.fieldRef;
        switch (i) {
            case 0:
                DateCalendarInputField dateCalendarInputField = (DateCalendarInputField) weakReference.get();
                if (dateCalendarInputField != null) {
                    dateCalendarInputField.setLocalDate(localDate);
                    editText = dateCalendarInputField.getEditText();
                } else {
                    return;
                }
                focusNextAndShowKeyboard(editText);
                return;
            default:
                RegularDateCalendarInputField regularDateCalendarInputField = (RegularDateCalendarInputField) weakReference.get();
                if (regularDateCalendarInputField != null) {
                    regularDateCalendarInputField.setLocalDate(localDate);
                    editText = regularDateCalendarInputField.getEditText();
                } else {
                    return;
                }
                focusNext(editText);
                return;
        }
    }

    @Override // ca.galravik.mobileclaims.common.components.dialog.DateDialogListener
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                InputField inputField = (DateCalendarInputField) this.fieldRef.get();
                if (inputField != null) {
                    inputField.validate();
                } else {
                    return;
                }
                focusNextAndShowKeyboard(inputField);
                return;
            default:
                InputField inputField2 = (RegularDateCalendarInputField) this.fieldRef.get();
                if (inputField2 != null) {
                    inputField2.validate();
                } else {
                    return;
                }
                focusNext(inputField2);
                return;
        }
    }

    public DatePickerListener(DateCalendarInputField dateCalendarInputField, int i) {
        this(dateCalendarInputField);
        this.mode = 0;
    }

    public DatePickerListener(RegularDateCalendarInputField regularDateCalendarInputField, int i) {
        this(regularDateCalendarInputField);
        this.mode = 1;
    }
}

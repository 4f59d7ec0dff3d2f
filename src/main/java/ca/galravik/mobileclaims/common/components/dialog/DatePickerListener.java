/*
 * Callbacks from the date dialog for a picked date, a cancel, or a plain dismiss.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import org.joda.time.LocalDate;

public interface DatePickerListener {
    void onDateSelected(LocalDate selectedDate);

    void onDateCancelled();

    void onDismiss();
}

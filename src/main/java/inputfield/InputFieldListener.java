package inputfield;

/**
 * A date-set listener that does its work in DateCalendarInputField.setLocalDate itself (the
 * history filter's row listener sends the date to its presenter there), so onDateSet does nothing.
 */
public interface InputFieldListener extends DateSetListener {
    @Override
    default void onDateSet(int year, int monthOfYear, int dayOfMonth) {
    }
}

package inputfield;

/**
 * Told when a date field gets its date; the month is 0 to 11, as the picker gives it.
 */
public interface DateSetListener {
    void onDateSet(int year, int monthOfYear, int dayOfMonth);
}

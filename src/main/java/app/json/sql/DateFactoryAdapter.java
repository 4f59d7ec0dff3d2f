package app.json.sql;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Gson's date-type hook for the SQL date classes: turns the java.util.Date that Gson's default date
 * adapter parsed into the SQL type the field is declared as. Kind 0 gives java.sql.Date, kind 1
 * java.sql.Timestamp.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DateFactoryAdapter extends DefaultDateTypeAdapter.DateType {
    public final int kind;

    public DateFactoryAdapter(Class dateClass, int kind) {
        super(dateClass);
        this.kind = kind;
    }

    @Override
    protected Date deserialize(Date date) {
        // Only the milliseconds carry over; both SQL types are built from them.
        switch (kind) {
            case 0:
                return new java.sql.Date(date.getTime());
            default:
                return new Timestamp(date.getTime());
        }
    }
}

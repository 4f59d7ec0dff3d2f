/*
 * Moves the date picker's ArgumentData into a parcel as a flat run of fields, wrapped so it can be
 * stored in a Bundle, and reads it back. write emits an identity id and then the fields. read
 * takes that id and returns an instance the ParcelContext already holds for it, or else builds a
 * new ArgumentData from the fields that follow. The parcel carries no field names, so read must
 * take the fields in exactly the order write puts them.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import app.parcel.ParcelableWrapper;
import app.parcel.ParcelContext;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import ca.galravik.mobileclaims.common.components.dialog.DatePickerDialogFragment.ArgumentData;

public class DatePickerDialogFragment$ArgumentData$$Parcelable implements Parcelable, ParcelableWrapper {
    private ArgumentData argumentData;
    public static final Creator<DatePickerDialogFragment$ArgumentData$$Parcelable> CREATOR = new DatePickerArgumentCreator();

    public DatePickerDialogFragment$ArgumentData$$Parcelable(ArgumentData data) {
        this.argumentData = data;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.argumentData, parcel, flags, new ParcelContext());
    }

    public int describeContents() {
        return 0;
    }

    public ArgumentData getParcel() {
        return this.argumentData;
    }

    public static ArgumentData read(Parcel parcel, ParcelContext context) {
        // If the context already knows this id, the object was read earlier and is returned. If
        // the context marks that id as a loop, deserialization stops with an exception.
        int identity = parcel.readInt();
        if (context.containsId(identity)) {
            if (!context.isLoop(identity)) {
                return (ArgumentData) context.getObject(identity);
            }
            throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
        }
        // A placeholder is reserved before any field is read. The finished object is then recorded
        // under both this reserved id and the id from the parcel.
        int reservedId = context.reserveId(ParcelContext.PLACEHOLDER);
        boolean mSpinner = parcel.readInt() == 1;
        int mTitleResId = parcel.readInt();
        int mYear = parcel.readInt();
        int mMonth = parcel.readInt();
        int mDay = parcel.readInt();
        long mMinRangeTimeStampMs = parcel.readLong();
        long mMaxRangeTimeStampMs = parcel.readLong();
        ArgumentData data = new ArgumentData(mSpinner, mTitleResId, mYear, mMonth, mDay, mMinRangeTimeStampMs, mMaxRangeTimeStampMs);
        context.put(reservedId, data);
        context.put(identity, data);
        return data;
    }

    public static void write(ArgumentData data, Parcel parcel, int flags, ParcelContext context) {
        int identity = context.getId(data);
        // A value of -1 means the context has not seen this object yet. Any other value means it
        // was already written, so only its id goes out and the fields are skipped.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(context.reserveId(data));
        // The boolean travels as an int, 1 for true and 0 for false, which matches the == 1 test
        // in read.
        parcel.writeInt(data.isSpinner() ? 1 : 0);
        parcel.writeInt(data.getTitleResId());
        parcel.writeInt(data.getYear());
        parcel.writeInt(data.getMonth());
        parcel.writeInt(data.getDay());
        parcel.writeLong(data.getMinRangeTimeStampMs());
        parcel.writeLong(data.getMaxRangeTimeStampMs());
    }
}

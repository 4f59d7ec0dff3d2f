/*
 * Flattens the ArgumentData of OkCancelDialogFragment into a parcel and back so it can be stored
 * in a Bundle. write puts an identity id first, then the dismissible flag, then the title and
 * message as CharSequences, then the two button labels as strings. read follows the same order and
 * reuses any instance the ParcelContext already holds for that id.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import app.parcel.ParcelableWrapper;
import app.parcel.ParcelContext;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.z_2;

import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment.ArgumentData;

public class OkCancelDialogFragment$ArgumentData$$Parcelable implements Parcelable, ParcelableWrapper {
    private ArgumentData argumentData;
    public static final Creator<OkCancelDialogFragment$ArgumentData$$Parcelable> CREATOR = new ArgumentDataCreator();

    public OkCancelDialogFragment$ArgumentData$$Parcelable(ArgumentData data) {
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
        int identity = parcel.readInt();
        // A known id returns the earlier instance, unless the context marks that id as a loop,
        // which stops deserialization with an exception.
        if (context.containsId(identity)) {
            if (!context.isLoop(identity)) {
                return (ArgumentData) context.getObject(identity);
            }
            throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
        }
        // The placeholder is reserved before the fields are read. The built object is then
        // recorded under this id and under the id from the parcel.
        int reservedId = context.reserveId(ParcelContext.PLACEHOLDER);
        boolean mDismissible = parcel.readInt() == 1;
        // CHAR_SEQUENCE_CREATOR pairs with TextUtils.writeToParcel, so the title and message keep
        // supported styling spans rather than only their plain text.
        CharSequence mTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        CharSequence mMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        String mOkButtonName = parcel.readString();
        String mCancelButtonName = parcel.readString();
        ArgumentData data = new ArgumentData(mDismissible, mTitle, mMessage, mOkButtonName, mCancelButtonName);
        context.put(reservedId, data);
        context.put(identity, data);
        return data;
    }

    public static void write(ArgumentData data, Parcel parcel, int flags, ParcelContext context) {
        int identity = context.getId(data);
        // Any value other than -1 means this object was already written, so only its id is
        // emitted.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(context.reserveId(data));
        parcel.writeInt(data.isDismissible() ? 1 : 0);
        TextUtils.writeToParcel(data.getTitle(), parcel, 0);
        TextUtils.writeToParcel(data.getMessage(), parcel, 0);
        parcel.writeString(data.getOkButtonName());
        parcel.writeString(data.getCancelButtonName());
    }
}

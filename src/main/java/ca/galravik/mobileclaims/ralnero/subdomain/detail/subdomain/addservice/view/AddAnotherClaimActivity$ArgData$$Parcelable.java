/*
 * Writes and reads AddAnotherClaimActivity.ArgData to and from an Android Parcel, wrapping one
 * instance so it can travel as a Parcelable. The static write and read pair keep a ParcelContext
 * of identities. An instance already seen is written as its id alone; otherwise the id is followed
 * by its ClaimFormInfo and then its claim type name. Reads must consume fields in that same order,
 * and the CREATOR passes incoming parcels back to read.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view;

import app.benefits3.BenefitType;
import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view.AddAnotherClaimActivity.ArgData;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo$$Parcelable;

public class AddAnotherClaimActivity$ArgData$$Parcelable implements Parcelable, ParcelableWrapper {
    /**
     * The wrapped instance, returned unchanged by getParcel.
     */
    private ArgData argData;

    public AddAnotherClaimActivity$ArgData$$Parcelable(ArgData data) {
        argData = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh context for each top-level write means identity sharing only spans this one call
        // tree.
        write(argData, parcel, flags, new ParcelContext());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(ArgData data, Parcel parcel, int flags, ParcelContext context) {
        // -1 means the context has not seen this instance yet.
        int identity = context.getId(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(context.reserveId(data));
            ClaimFormInfo$$Parcelable.write(data.getClaimFormInfo(), parcel, flags, context);
            BenefitType _mClaimType = data.getClaimType();
            // The enum is stored by its constant name, and a null string stands for no claim type.
            parcel.writeString(_mClaimType == null ? null : _mClaimType.name());
        }
    }

    public static ArgData read(Parcel parcel, ParcelContext context) {
        int identity = parcel.readInt();
        ArgData data;
        if (context.containsId(identity)) {
            if (context.isLoop(identity)) {
                throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
            }
            return (ArgData) context.getObject(identity);
        }
        // A slot is reserved before the nested ClaimFormInfo is read, because ArgData can only be
        // built once all its fields exist.
        int key = context.reserveId(ParcelContext.PLACEHOLDER);
        ClaimFormInfo _mClaimFormInfo = ClaimFormInfo$$Parcelable.read(parcel, context);
        String type = parcel.readString();
        // valueOf throws IllegalArgumentException if the string names no BenefitType constant.
        data = new ArgData(_mClaimFormInfo, type == null ? null : Enum.valueOf(BenefitType.class, type));
        context.put(key, data);
        // Registering under the parcel identity lets later occurrences of the same id return this
        // instance.
        context.put(identity, data);
        return data;
    }

    @Override
    public ArgData getParcel() {
        return argData;
    }

    public static final Creator<AddAnotherClaimActivity$ArgData$$Parcelable> CREATOR = new ArgDataCreator();
}

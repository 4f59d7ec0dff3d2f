/*
 * Converts an ExistingProvidersStateFragment.ArgumentData to a Parcel and back, so the
 * existing-providers state can receive its claim type through fragment arguments. writeToParcel
 * hands off to the static write, which emits an int key and, for an instance not yet written, the
 * claim type's enum name. read consumes the same int and string in the same order and rebuilds the
 * instance through its constructor. The two static methods must stay in step, with any new field
 * added at the same place in both.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

import app.parcel.ParcelableWrapper;
import app.parcel.ParcelContext;
import app.benefits3.BenefitType;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

/**
 * Parcelable form of ExistingProvidersStateFragment.ArgumentData; writes an identity key first so
 * repeated instances in one parcel are written only once.
 */
public class ExistingProvidersStateFragment$ArgumentData$$Parcelable implements Parcelable, ParcelableWrapper {

    private ExistingProvidersStateFragment.ArgumentData argumentData$$0;

    public ExistingProvidersStateFragment$ArgumentData$$Parcelable(ExistingProvidersStateFragment.ArgumentData argumentData$$1) {
        argumentData$$0 = argumentData$$1;
    }

    /**
     * Android finds this public static field by its name when it rebuilds the wrapper from a
     * parcel.
     */
    public static final Parcelable.Creator<ExistingProvidersStateFragment$ArgumentData$$Parcelable> CREATOR = new ExistingProvidersArgumentDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$39, int flags) {
        // Each call gets a new ParcelContext, so keys are shared only within this one write.
        ExistingProvidersStateFragment$ArgumentData$$Parcelable.write(argumentData$$0, parcel$$39, flags, new ParcelContext());
    }

    public static void write(ExistingProvidersStateFragment.ArgumentData argumentData$$2, Parcel parcel$$40, int flags$$0, ParcelContext context$$0) {
        int identity$$0 = context$$0.getId(argumentData$$2);
        if (identity$$0 != -1) {
            parcel$$40.writeInt(identity$$0);
        } else {
            parcel$$40.writeInt(context$$0.reserveId(argumentData$$2));
            BenefitType mClaimType$$0 = argumentData$$2.getClaimType();
            // Only the constant's name is stored, with null stored as a null string. Renaming a
            // BenefitType constant makes Enum.valueOf in read throw for parcels written under the
            // old name.
            parcel$$40.writeString(mClaimType$$0 == null ? null : mClaimType$$0.name());
        }
    }

    @Override
    public ExistingProvidersStateFragment.ArgumentData getParcel() {
        return argumentData$$0;
    }

    public static ExistingProvidersStateFragment.ArgumentData read(Parcel parcel$$41, ParcelContext context$$1) {
        int identity$$1 = parcel$$41.readInt();
        if (context$$1.containsId(identity$$1)) {
            if (context$$1.isLoop(identity$$1)) {
                    throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
                            12);
            }
            return (ExistingProvidersStateFragment.ArgumentData) context$$1.getObject(identity$$1);
        }
        // A new key is reserved before the fields are read. Afterwards both it and the parcel's
        // key map to the built instance, so a later key with either number finds that instance.
        int realIdentity$$0 = context$$1.reserveId(ParcelContext.PLACEHOLDER);
        String name$$0 = parcel$$41.readString();
        Enum mClaimType$$1 = name$$0 == null ? null : Enum.valueOf(BenefitType.class, name$$0);
        ExistingProvidersStateFragment.ArgumentData argumentData$$3 = new ExistingProvidersStateFragment.ArgumentData((BenefitType) mClaimType$$1);
        context$$1.put(realIdentity$$0, argumentData$$3);
        context$$1.put(identity$$1, argumentData$$3);
        return argumentData$$3;
    }
}

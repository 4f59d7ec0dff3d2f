/*
 * Flattens a DefaultBenefitInformationCardData into an Android Parcel and rebuilds it, tracking
 * each object by an integer identity in a ParcelContext so that an instance already written is
 * emitted only as its id. write and read must handle fields in the same order: identity, title,
 * front image path, back image path, the nested card detail, then the card type as a presence flag
 * plus value. writeToParcel starts every top-level write with a new ParcelContext, and getParcel
 * hands back the wrapped instance.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import ca.galravik.mobileclaims.common.model.BenefitInformationCardDataDetail;
import ca.galravik.mobileclaims.common.model.BenefitInformationCardDataDetail$$Parcelable;

import android.support.v4.media.a_2;

/**
 * Auto-generated parcelable by Parceler.
 */
@SuppressWarnings("unchecked")
public class DefaultBenefitInformationCardData$$Parcelable implements Parcelable, ParcelableWrapper {
    public static final Parcelable.Creator<DefaultBenefitInformationCardData$$Parcelable> CREATOR = new a_2(3);
    private DefaultBenefitInformationCardData defaultBenefitInformationCardData$$0;

    public DefaultBenefitInformationCardData$$Parcelable(DefaultBenefitInformationCardData defaultBenefitInformationCardData$$2) {
        this.defaultBenefitInformationCardData$$0 = defaultBenefitInformationCardData$$2;
    }

    public static DefaultBenefitInformationCardData read(Parcel parcel, ParcelContext parcelContext) {
        int identity = parcel.readInt();
        // A registered identity means this object was already read from the same parcel; a loop
        // marker means the object is still being built, which cannot be resolved here.
        if (parcelContext.containsId(identity)) {
            if (parcelContext.isLoop(identity)) {
                throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
            } else {
                return (DefaultBenefitInformationCardData) parcelContext.getObject(identity);
            }
        } else {
            // A slot is reserved before the fields are read, so a nested read that refers back to
            // this object finds the placeholder and is detected as a loop.
            int reservation = parcelContext.reserveId(ParcelContext.PLACEHOLDER);
            String title = parcel.readString();
            String frontImageFilePath = parcel.readString();
            String backImageFilePath = parcel.readString();
            BenefitInformationCardDataDetail cardDetail = BenefitInformationCardDataDetail$$Parcelable.read(parcel, parcelContext);
            // Mirrors the flag written by write: -1 yields null, and otherwise the next int is the
            // card type, e.g. flag 1 followed by 5 gives 5.
            Integer valueOf = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
            DefaultBenefitInformationCardData data = new DefaultBenefitInformationCardData(title, frontImageFilePath, backImageFilePath, cardDetail, valueOf);
            // The finished object is registered under both the reserved slot and the written
            // identity, so later back-references resolve to this same instance.
            parcelContext.put(reservation, data);
            parcelContext.put(identity, data);
            return data;
        }
    }

    public static void write(DefaultBenefitInformationCardData data, Parcel parcel, int flags, ParcelContext parcelContext) {
        int key = parcelContext.getId(data);
        // getId returns -1 for an object not yet in this context; a known object is written as its
        // id alone, and read resolves that id from its cache.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(parcelContext.reserveId(data));
            parcel.writeString(data.getTitle());
            parcel.writeString(data.getFrontImageFilePath());
            parcel.writeString(data.getBackImageFilePath());
            BenefitInformationCardDataDetail$$Parcelable.write(data.getCardDetail(), parcel, flags, parcelContext);
            // A flag precedes the value because writeInt cannot hold null; read treats any
            // negative flag as an absent card type.
            if (data.getCardType() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(data.getCardType());
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.defaultBenefitInformationCardData$$0, parcel, flags, new ParcelContext());
    }

    @Override
    public DefaultBenefitInformationCardData getParcel() {
        return this.defaultBenefitInformationCardData$$0;
    }
}

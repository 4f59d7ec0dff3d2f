/*
 * Flattens a DentalClaimFormInfo into an Android Parcel and rebuilds it field by field.
 * writeToParcel starts a fresh ParcelContext and hands off to the static write. write also sends
 * each COB entry through CobInsuranceInfo$$Parcelable using the same context. read walks the
 * parcel in exactly the same order and passes the values to the nine-argument constructor. The
 * context gives each instance an integer id, so an object met twice in one write goes out only as
 * its id and comes back as the same reference.
 */
package ca.galravik.mobileclaims.common.model;

import app.parcel.ParcelableWrapper;
import app.parcel.ParcelContext;

import android.support.v4.media.a_2;

import androidx.fragment.app.z_2;

import app.benefits3.Credentials;

import java.util.ArrayList;

import org.joda.time.LocalDate;

import limits.LimitType;

public class DentalClaimFormInfo$$Parcelable implements android.os.Parcelable, ParcelableWrapper  {

    @SuppressWarnings("unused")
    public static final android.os.Parcelable.Creator<DentalClaimFormInfo$$Parcelable> CREATOR
        = new a_2(28);
    /**
     * Instance wrapped by this Parcelable; set once by the constructor and handed back unchanged
     * by getParcel.
     */
    private DentalClaimFormInfo dentalClaimFormInfo$$0;

    public DentalClaimFormInfo$$Parcelable(DentalClaimFormInfo dentalClaimFormInfo$$2) {
        this.dentalClaimFormInfo$$0 = dentalClaimFormInfo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new context on each call means ids are shared only among objects reached during this
        // single write.
        DentalClaimFormInfo$$Parcelable.write(dentalClaimFormInfo$$0, parcel$$0, flags, new ParcelContext());
    }

    public static void write(DentalClaimFormInfo dentalClaimFormInfo$$1, android.os.Parcel parcel$$1, int flags, ParcelContext context$$1) {
        int identity$$1 = context$$1.getId(dentalClaimFormInfo$$1);
        // A result other than -1 means this instance was already written under this context, so
        // only its id is emitted and the reader resolves it from its own context.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // On first sighting the instance is registered before its fields are written, so
            // nested writes that reach it again emit just the id.
            identity$$1 = context$$1.reserveId(dentalClaimFormInfo$$1);
            
            parcel$$1.writeInt(identity$$1);
            
            parcel$$1.writeSerializable(dentalClaimFormInfo$$1.getServiceDate());
            
            parcel$$1.writeFloat(dentalClaimFormInfo$$1.getFirstPayorAmount());
            
            parcel$$1.writeInt(dentalClaimFormInfo$$1.isCobClaim() ? 1 : 0);
            
            parcel$$1.writeSerializable(dentalClaimFormInfo$$1.getProcedureInfo());
            
            parcel$$1.writeFloat(dentalClaimFormInfo$$1.getDentistFee());
            
            parcel$$1.writeFloat(dentalClaimFormInfo$$1.getLabCharge());
            
            // The enum is stored by its constant name, or as a null string when unset; read maps
            // it back with Enum.valueOf, which throws for a name LimitType does not declare.
            parcel$$1.writeString(dentalClaimFormInfo$$1.getToothCode() == null ? null : dentalClaimFormInfo$$1.getToothCode().name());
            
            parcel$$1.writeString(dentalClaimFormInfo$$1.getSurfaceCode());
            
            // The COB list gets a length prefix: -1 stands for null, otherwise the count followed
            // by that many entries. For example, two entries write 2 and then two CobInsuranceInfo
            // records.
            if (dentalClaimFormInfo$$1.getCobInsuranceInfos() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(dentalClaimFormInfo$$1.getCobInsuranceInfos().size());
                for (CobInsuranceInfo cobInsuranceInfo$$1 : dentalClaimFormInfo$$1.getCobInsuranceInfos()) {
                    CobInsuranceInfo$$Parcelable.write(cobInsuranceInfo$$1, parcel$$1, flags, context$$1);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DentalClaimFormInfo getParcel() {
        return dentalClaimFormInfo$$0;
    }

    public static DentalClaimFormInfo read(android.os.Parcel parcel$$3, ParcelContext context$$3) {
        int identity$$3 = parcel$$3.readInt();
        // An id this context already holds is a back-reference, so no fields follow it in the
        // parcel and the earlier object is returned.
        if (context$$3.containsId(identity$$3)) {
            // The id is known but its object is still being built, and constructor-based building
            // cannot hand out a half-made instance, so deserialization stops by throwing.
            if (context$$3.isLoop(identity$$3)) {
                throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",12);
            }
            return (DentalClaimFormInfo) context$$3.getObject(identity$$3);
        }
        // reserve a slot while this instance is being built
        int reservation$$1 = context$$3.reserveId(ParcelContext.PLACEHOLDER);
        DentalClaimFormInfo dentalClaimFormInfo$$4;
        LimitType toothCode$$1;
        float dentistFee$$1;
        float labCharge$$1;
        LocalDate serviceDate$$1;
        java.util.List<CobInsuranceInfo> cobInsuranceInfos$$1;
        float firstPayorAmount$$1;
        boolean cobClaim$$1;
        String surfaceCode$$1;
        Credentials procedureInfo$$1;
        // Reads must match the write order exactly: serviceDate, firstPayorAmount, cobClaim,
        // procedureInfo, dentistFee, labCharge, toothCode, surfaceCode, then the COB list.
        serviceDate$$1 = (LocalDate)parcel$$3.readSerializable();
        
        firstPayorAmount$$1 = parcel$$3.readFloat();
        
        // Booleans travel as ints, and only 1 reads back as true.
        cobClaim$$1 = (parcel$$3.readInt())==1;
        
        procedureInfo$$1 = (Credentials)parcel$$3.readSerializable();
        
        dentistFee$$1 = parcel$$3.readFloat();
        
        labCharge$$1 = parcel$$3.readFloat();
        
        String toothCodeName$$1 = parcel$$3.readString();
        toothCode$$1 = toothCodeName$$1==null ? null : (LimitType)Enum.valueOf(LimitType.class, toothCodeName$$1);
        
        surfaceCode$$1 = parcel$$3.readString();
        
        int size$$2 = parcel$$3.readInt();
        // A negative size restores null, while zero gives an empty ArrayList, so null and empty
        // lists stay distinct across the round trip.
        if (size$$2 < 0) {
            cobInsuranceInfos$$1 = null;
        } else {
            cobInsuranceInfos$$1 = new ArrayList<CobInsuranceInfo>(size$$2);
            for (int index$$2 = 0; index$$2 < size$$2; index$$2++) {
                CobInsuranceInfo cobInsuranceInfo$$2;
                cobInsuranceInfo$$2 = CobInsuranceInfo$$Parcelable.read(parcel$$3, context$$3);
                
                cobInsuranceInfos$$1.add(cobInsuranceInfo$$2);
            }
        }
        dentalClaimFormInfo$$4 = new DentalClaimFormInfo(serviceDate$$1, firstPayorAmount$$1, cobClaim$$1, procedureInfo$$1, dentistFee$$1, labCharge$$1, toothCode$$1, surfaceCode$$1, cobInsuranceInfos$$1);
        // Both the placeholder slot and the id read from the parcel are bound to the finished
        // object, so later back-references resolve to it.
        context$$3.put(reservation$$1, dentalClaimFormInfo$$4);
        context$$3.put(identity$$3, dentalClaimFormInfo$$4);
        return dentalClaimFormInfo$$4;
    }

}

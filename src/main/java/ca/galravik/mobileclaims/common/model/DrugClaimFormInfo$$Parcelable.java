/*
 * Serializes a DrugClaimFormInfo into an Android Parcel and reconstructs it. The instance-side
 * writeToParcel opens a new ParcelContext and delegates to the static write. write emits an
 * identity int, the shared claim fields, the drug-specific fields and a length-prefixed COB list,
 * using CobInsuranceInfo$$Parcelable per entry under the same context. read consumes the same
 * sequence, reusing objects whose ids the context already knows, and finishes by calling the
 * eleven-argument constructor.
 */
package ca.galravik.mobileclaims.common.model;

import app.parcel.ParcelableWrapper;
import app.parcel.ParcelContext;

import android.os.Parcelable;
import android.support.v4.media.a_2;

import androidx.fragment.app.z_2;

import app.benefits3.Credentials;

import java.util.ArrayList;

import org.joda.time.LocalDate;

public class DrugClaimFormInfo$$Parcelable implements Parcelable, ParcelableWrapper {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DrugClaimFormInfo$$Parcelable> CREATOR
        = new a_2(29);
    /**
     * The drug claim being wrapped; getParcel returns this same reference.
     */
    private DrugClaimFormInfo drugClaimFormInfo$$0;

    public DrugClaimFormInfo$$Parcelable(DrugClaimFormInfo drugClaimFormInfo$$2) {
        this.drugClaimFormInfo$$0 = drugClaimFormInfo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Identity tracking is scoped to this context, so duplicate detection spans only one
        // writeToParcel call.
        DrugClaimFormInfo$$Parcelable.write(drugClaimFormInfo$$0, parcel$$0, flags, new ParcelContext());
    }

    public static void write(DrugClaimFormInfo drugClaimFormInfo$$1, android.os.Parcel parcel$$1, int flags, ParcelContext context$$1) {
        int identity$$1 = context$$1.getId(drugClaimFormInfo$$1);
        // -1 is treated as "not yet written"; any other id means the object already went out
        // earlier in this write, so only the id is repeated.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // The id is reserved before the fields go out so that any nested write reaching this
            // object again emits just that id.
            identity$$1 = context$$1.reserveId(drugClaimFormInfo$$1);
            
            parcel$$1.writeInt(identity$$1);
            
            parcel$$1.writeSerializable(drugClaimFormInfo$$1.getServiceDate());
            
            parcel$$1.writeFloat(drugClaimFormInfo$$1.getFirstPayorAmount());
            
            parcel$$1.writeInt(drugClaimFormInfo$$1.isCobClaim() ? 1 : 0);
            
            parcel$$1.writeSerializable(drugClaimFormInfo$$1.getProcedureInfo());
            
            // Written with writeString, so a null drug number or province round-trips as null.
            parcel$$1.writeString(drugClaimFormInfo$$1.getDrugNumber());
            
            // Day supply is the only int field; quantity and the money amounts that follow are
            // floats and must be read with readFloat in the same slots.
            parcel$$1.writeInt(drugClaimFormInfo$$1.getDaySupply());
            
            parcel$$1.writeFloat(drugClaimFormInfo$$1.getQuantity());
            
            parcel$$1.writeFloat(drugClaimFormInfo$$1.getDispensingFee());
            
            // The claim total is stored as given rather than derived, since getTotalAmount on the
            // model simply returns it.
            parcel$$1.writeFloat(drugClaimFormInfo$$1.getClaimTotal());
            
            parcel$$1.writeString(drugClaimFormInfo$$1.getPharmacyProvince());
            
            // -1 marks a null COB list; otherwise the size is followed by exactly that many
            // entries, e.g. 0 writes just the size, for an empty list.
            if (drugClaimFormInfo$$1.getCobInsuranceInfos() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(drugClaimFormInfo$$1.getCobInsuranceInfos().size());
                for (CobInsuranceInfo cobInsuranceInfo$$1 : drugClaimFormInfo$$1.getCobInsuranceInfos()) {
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
    public DrugClaimFormInfo getParcel() {
        return drugClaimFormInfo$$0;
    }

    public static DrugClaimFormInfo read(android.os.Parcel parcel$$3, ParcelContext context$$3) {
        int identity$$3 = parcel$$3.readInt();
        // A known id means this object was already rebuilt in this context; no field data follows
        // in the parcel for it.
        if (context$$3.containsId(identity$$3)) {
            // A known id that is still a placeholder cannot be resolved while its constructor
            // arguments are being read, so reading aborts with an exception.
            if (context$$3.isLoop(identity$$3)) {
                throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",12);
            }
            return (DrugClaimFormInfo) context$$3.getObject(identity$$3);
        }
        // reserve a slot while this instance is being built
        int reservation$$1 = context$$3.reserveId(ParcelContext.PLACEHOLDER);
        DrugClaimFormInfo drugClaimFormInfo$$4;
        int daySupply$$1;
        float quantity$$1;
        LocalDate serviceDate$$1;
        float dispensingFee$$1;
        float firstPayorAmount$$1;
        float claimTotal$$1;
        boolean cobClaim$$1;
        java.util.List<CobInsuranceInfo> cobInsuranceInfos$$1;
        String drugNumber$$1;
        String pharmacyProvince$$1;
        Credentials procedureInfo$$1;
        // Field reads mirror write exactly: serviceDate, firstPayorAmount, cobClaim,
        // procedureInfo, drugNumber, daySupply, quantity, dispensingFee, claimTotal,
        // pharmacyProvince, then the COB list. A single swapped pair shifts every later value.
        serviceDate$$1 = (LocalDate)parcel$$3.readSerializable();
        
        firstPayorAmount$$1 = parcel$$3.readFloat();
        
        // Any stored int other than 1 becomes false.
        cobClaim$$1 = (parcel$$3.readInt())==1;
        
        procedureInfo$$1 = (Credentials)parcel$$3.readSerializable();
        
        drugNumber$$1 = parcel$$3.readString();
        
        daySupply$$1 = parcel$$3.readInt();
        
        quantity$$1 = parcel$$3.readFloat();
        
        dispensingFee$$1 = parcel$$3.readFloat();
        
        claimTotal$$1 = parcel$$3.readFloat();
        
        pharmacyProvince$$1 = parcel$$3.readString();
        
        int size$$2 = parcel$$3.readInt();
        // A negative size yields null; a non-negative size pre-sizes the ArrayList and reads that
        // many entries.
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
        // The constructor takes its arguments by position, so this order must match the
        // DrugClaimFormInfo signature, not the order the locals were declared in.
        drugClaimFormInfo$$4 = new DrugClaimFormInfo(serviceDate$$1, firstPayorAmount$$1, cobClaim$$1, procedureInfo$$1, drugNumber$$1, daySupply$$1, quantity$$1, dispensingFee$$1, claimTotal$$1, pharmacyProvince$$1, cobInsuranceInfos$$1);
        // The finished object is stored under both the reserved slot and the id from the parcel,
        // replacing the placeholder so later references find it.
        context$$3.put(reservation$$1, drugClaimFormInfo$$4);
        context$$3.put(identity$$3, drugClaimFormInfo$$4);
        return drugClaimFormInfo$$4;
    }

}

/*
 * Moves a HealthClaimFormInfo through an Android Parcel. writeToParcel creates a fresh
 * ParcelContext and calls the static write, which emits an identity int and, on first sight, the
 * shared claim fields, the health-specific fields and the COB list. read decodes the identity,
 * returns an already-rebuilt object when the context knows that id, and otherwise reads fields in
 * the write order before calling the ten-argument constructor.
 */
package ca.galravik.mobileclaims.common.model;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcelable;

import androidx.fragment.app.z_2;

import android.support.v4.media.a_2;
import app.benefits3.Credentials;

import java.util.ArrayList;

import org.joda.time.LocalDate;

public class HealthClaimFormInfo$$Parcelable implements Parcelable, ParcelableWrapper {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<HealthClaimFormInfo$$Parcelable> CREATOR
        = new a_2(0);
    /**
     * Health claim held by this wrapper; getParcel returns it as is.
     */
    private HealthClaimFormInfo healthClaimFormInfo$$0;

    public HealthClaimFormInfo$$Parcelable(HealthClaimFormInfo healthClaimFormInfo$$2) {
        this.healthClaimFormInfo$$0 = healthClaimFormInfo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each top-level write gets its own context, so ids are not shared between separate
        // parcels.
        HealthClaimFormInfo$$Parcelable.write(healthClaimFormInfo$$0, parcel$$0, flags, new ParcelContext());
    }

    public static void write(HealthClaimFormInfo healthClaimFormInfo$$1, android.os.Parcel parcel$$1, int flags, ParcelContext context$$1) {
        int identity$$1 = context$$1.getId(healthClaimFormInfo$$1);
        // Any id other than -1 marks an object already written in this pass, so only the id goes
        // out.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // Registering before writing fields lets a nested COB entry that points back here be
            // written as a reference instead of being expanded again.
            identity$$1 = context$$1.reserveId(healthClaimFormInfo$$1);
            
            parcel$$1.writeInt(identity$$1);
            
            parcel$$1.writeSerializable(healthClaimFormInfo$$1.getServiceDate());
            
            parcel$$1.writeFloat(healthClaimFormInfo$$1.getFirstPayorAmount());
            
            parcel$$1.writeInt(healthClaimFormInfo$$1.isCobClaim() ? 1 : 0);
            
            parcel$$1.writeSerializable(healthClaimFormInfo$$1.getProcedureInfo());
            
            // The procedure amount is sent through getTotalAmount, and read feeds that slot into
            // the procedureServiceAmount parameter. The round trip holds only while getTotalAmount
            // returns mProcedureServiceAmount.
            parcel$$1.writeFloat(healthClaimFormInfo$$1.getTotalAmount());
            
            // The three fields that follow are an int-encoded boolean, an int day count and
            // another int-encoded boolean, read back in that same order.
            parcel$$1.writeInt(healthClaimFormInfo$$1.isInitialVisit() ? 1 : 0);
            
            parcel$$1.writeInt(healthClaimFormInfo$$1.getNumOfHospitalDay());
            
            parcel$$1.writeInt(healthClaimFormInfo$$1.isHospitalProcedure() ? 1 : 0);
            
            // Duration is a String, so null round-trips as null.
            parcel$$1.writeString(healthClaimFormInfo$$1.getDuration());
            
            // -1 encodes a null list; otherwise the count precedes the entries. For example, one
            // entry writes 1 and then one CobInsuranceInfo record.
            if (healthClaimFormInfo$$1.getCobInsuranceInfos() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(healthClaimFormInfo$$1.getCobInsuranceInfos().size());
                for (CobInsuranceInfo cobInsuranceInfo$$1 : healthClaimFormInfo$$1.getCobInsuranceInfos()) {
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
    public HealthClaimFormInfo getParcel() {
        return healthClaimFormInfo$$0;
    }

    public static HealthClaimFormInfo read(android.os.Parcel parcel$$3, ParcelContext context$$3) {
        int identity$$3 = parcel$$3.readInt();
        // A known id means the object was already rebuilt, and the parcel holds no fields for it
        // here.
        if (context$$3.containsId(identity$$3)) {
            // A known id still bound to the placeholder means a reference back into an object
            // under construction, which cannot be satisfied, so reading stops with an exception.
            if (context$$3.isLoop(identity$$3)) {
                throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",12);
            }
            return (HealthClaimFormInfo) context$$3.getObject(identity$$3);
        }
        // reserve a slot while this instance is being built
        int reservation$$1 = context$$3.reserveId(ParcelContext.PLACEHOLDER);
        HealthClaimFormInfo healthClaimFormInfo$$4;
        boolean initialVisit$$1;
        int numOfHospitalDay$$1;
        boolean cobClaim$$1;
        java.util.List<CobInsuranceInfo> cobInsuranceInfos$$1;
        float firstPayorAmount$$1;
        boolean isHospitalProcedure$$1;
        String duration$$1;
        float procedureServiceAmount$$1;
        LocalDate serviceDate$$1;
        Credentials procedureInfo$$1;
        serviceDate$$1 = (LocalDate)parcel$$3.readSerializable();
        
        firstPayorAmount$$1 = parcel$$3.readFloat();
        
        cobClaim$$1 = (parcel$$3.readInt())==1;
        
        procedureInfo$$1 = (Credentials)parcel$$3.readSerializable();
        
        // This slot holds whatever getTotalAmount returned at write time.
        procedureServiceAmount$$1 = parcel$$3.readFloat();
        
        // Only a stored 1 becomes true, for both initialVisit and isHospitalProcedure.
        initialVisit$$1 = (parcel$$3.readInt())==1;
        
        numOfHospitalDay$$1 = parcel$$3.readInt();
        
        isHospitalProcedure$$1 = (parcel$$3.readInt())==1;
        
        duration$$1 = parcel$$3.readString();
        
        int size$$2 = parcel$$3.readInt();
        // A negative count gives a null list; zero gives an empty list, so the two cases remain
        // distinct.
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
        // Arguments are positional and must follow the HealthClaimFormInfo constructor signature:
        // the amount comes fifth and the COB list last.
        healthClaimFormInfo$$4 = new HealthClaimFormInfo(serviceDate$$1, firstPayorAmount$$1, cobClaim$$1, procedureInfo$$1, procedureServiceAmount$$1, initialVisit$$1, numOfHospitalDay$$1, isHospitalProcedure$$1, duration$$1, cobInsuranceInfos$$1);
        // Binding the object to both the reserved slot and the parcel id replaces the placeholder,
        // so later back-references resolve to this instance.
        context$$3.put(reservation$$1, healthClaimFormInfo$$4);
        context$$3.put(identity$$3, healthClaimFormInfo$$4);
        return healthClaimFormInfo$$4;
    }

}

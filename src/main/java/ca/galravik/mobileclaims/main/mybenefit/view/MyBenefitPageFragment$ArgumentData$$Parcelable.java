/*
 * Wraps a MyBenefitPageFragment.ArgumentData so it can be put in a Bundle as a Parcelable, using
 * the same id scheme as the other $$Parcelable wrappers. write puts an id and then the claim
 * type's enum name. read takes them back in that order and turns the name into a BenefitType
 * again. An id the ParcelContext has already seen is written or read as that id alone.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import app.benefits3.BenefitType;

import app.parcel.ParcelContext;

/**
 * This class stands in for {@link MyBenefitPageFragment.ArgumentData}
 * for the purposes of Parcel serialization.
 */
public class MyBenefitPageFragment$ArgumentData$$Parcelable implements Parcelable, ParcelableWrapper {

    public MyBenefitPageFragment$ArgumentData$$Parcelable(MyBenefitPageFragment.ArgumentData argumentData) {
        this.argumentData = argumentData;
    }

    private MyBenefitPageFragment.ArgumentData argumentData;

    public MyBenefitPageFragment.ArgumentData getParcel() {
        return argumentData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        write(argumentData, dest, flags, new ParcelContext());
    }

    public static MyBenefitPageFragment.ArgumentData read(Parcel in, ParcelContext context) {
        // The first int is always an id. A known id means no fields follow and the object stored
        // earlier is returned.
        int id = in.readInt();
        if (context.containsId(id)) {
            if (context.isLoop(id)) {
                throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
            }

            return (MyBenefitPageFragment.ArgumentData) context.getObject(id);
        }
        // A slot is reserved with a placeholder before the field is read, and it is filled with
        // the finished object below.
        final int id2 = context.reserveId(ParcelContext.PLACEHOLDER);
        final BenefitType mClaimType;
        {
            // The claim type travels as its enum name, and null stands for no type. A name with no
            // matching constant makes valueOf throw IllegalArgumentException.
            String reserved = in.readString();
            mClaimType = reserved == null ? null : BenefitType.valueOf(reserved);
        }
        MyBenefitPageFragment.ArgumentData output = new MyBenefitPageFragment.ArgumentData(
                mClaimType);
        context.put(id2, output);
        // Both ids map to the result, so a later reference by either one resolves to this object.
        context.put(id, output);

        return output;
    }

    public static void write(MyBenefitPageFragment.ArgumentData input, Parcel dest, int flags, ParcelContext context) {
        int id = context.getId(input);
        // -1 means the instance is new to this context. Any other id is written on its own, with
        // no fields after it.
        if (id != -1) {
            dest.writeInt(id);
        } else {

            id = context.reserveId(input);
            dest.writeInt(id);
            // name() gives the form valueOf in read expects, and a null claim type is written as a
            // null string.
            dest.writeString(input.getClaimType() == null
                    ? null
                    : input.getClaimType().name());
        }

    }

    /**
     * Android uses this creator to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<MyBenefitPageFragment$ArgumentData$$Parcelable> CREATOR = new MyBenefitPageArgsCreator();

}

/*
 * Wraps a DependantDialogArgs so it can be put in a Bundle as a Parcelable. writeToParcel starts a
 * new ParcelContext and calls write. write puts an id, then the title, then the claimant list as a
 * size followed by one string per name. read takes the same fields in the same order, so the two
 * methods must change together. Through the context, an instance already seen in the same pass is
 * written or read back as its id alone.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import java.util.ArrayList;

import app.parcel.ParcelContext;

/**
 * This class stands in for {@link DependantsDialogFragment.DependantDialogArgs}
 * for the purposes of Parcel serialization.
 */
public class DependantsDialogFragment$DependantDialogArgs$$Parcelable implements Parcelable, ParcelableWrapper {

    public DependantsDialogFragment$DependantDialogArgs$$Parcelable(DependantsDialogFragment.DependantDialogArgs dependantDialogArgs) {
        this.dependantDialogArgs = dependantDialogArgs;
    }

    private DependantsDialogFragment.DependantDialogArgs dependantDialogArgs;

    public DependantsDialogFragment.DependantDialogArgs getParcel() {
        return dependantDialogArgs;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        write(dependantDialogArgs, dest, flags, new ParcelContext());
    }

    public static DependantsDialogFragment.DependantDialogArgs read(Parcel in, ParcelContext context) {
        // The first int is always an id. If the context already knows it, no fields follow and the
        // object stored earlier is returned.
        int id = in.readInt();
        if (context.containsId(id)) {
            if (context.isLoop(id)) {
                throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
            }

            return (DependantsDialogFragment.DependantDialogArgs) context.getObject(id);
        }
        // A slot is reserved with a placeholder before any field is read. Below, it is filled with
        // the finished object.
        final int id2 = context.reserveId(ParcelContext.PLACEHOLDER);
        final String mTitle = in.readString();
        final ArrayList<String> mClaimants;
        // write uses -1 for a null list, so any negative size gives null and 0 gives an empty
        // list. For example, a size of 2 reads two strings, in the order they were written.
        int size = in.readInt();
        if (size < 0) {
            mClaimants = null;
        } else {
            mClaimants = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                mClaimants.add((String) in.readString());
            }
        }
        DependantsDialogFragment.DependantDialogArgs output = new DependantsDialogFragment.DependantDialogArgs(
                mTitle,
                mClaimants);
        // Both the reserved slot and the id read from the parcel map to the result, so a later
        // reference by either id resolves to this object.
        context.put(id2, output);
        context.put(id, output);

        return output;
    }

    public static void write(DependantsDialogFragment.DependantDialogArgs input, Parcel dest, int flags, ParcelContext context) {
        // -1 means the instance is new to this context. Any other id means it was written earlier,
        // so only that id is sent.
        int id = context.getId(input);
        if (id != -1) {
            dest.writeInt(id);
        } else {

            id = context.reserveId(input);
            dest.writeInt(id);
            dest.writeString(input.getTitle());
            // -1 marks a null list and matches the size < 0 check in read.
            if (input.getClaimants() == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(input.getClaimants().size());
                for (String claimantsItem : input.getClaimants()) {
                    dest.writeString(claimantsItem);

                }
            }
        }

    }

    /**
     * Android uses this creator to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<DependantsDialogFragment$DependantDialogArgs$$Parcelable> CREATOR = new DependantDialogArgsCreator();

}

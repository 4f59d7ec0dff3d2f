/*
 * Wraps a ProcedureGroupDialogFragment$ProcedureGroupDialogArgs so it can be put in a Bundle as a
 * Parcelable. write puts an id, the title text and the footer text, then the procedure items as a
 * size followed by each item written by Java serialization. read takes them back in the same
 * order, so the two methods must change together. An instance the ParcelContext has already seen
 * is written or read as its id alone.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import app.model.DatedItem;

import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import android.support.v4.media.a_2;

import java.util.ArrayList;

import app.parcel.ParcelContext;

/**
 * This class stands in for {@link ProcedureGroupDialogFragment$ProcedureGroupDialogArgs}
 * for the purposes of Parcel serialization.
 */
public class ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable implements Parcelable, ParcelableWrapper {

    public ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable(ProcedureGroupDialogFragment$ProcedureGroupDialogArgs procedureGroupDialogArgs) {
        this.procedureGroupDialogArgs = procedureGroupDialogArgs;
    }

    private ProcedureGroupDialogFragment$ProcedureGroupDialogArgs procedureGroupDialogArgs;

    public ProcedureGroupDialogFragment$ProcedureGroupDialogArgs getParcel() {
        return procedureGroupDialogArgs;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        write(procedureGroupDialogArgs, dest, flags, new ParcelContext());
    }

    public static ProcedureGroupDialogFragment$ProcedureGroupDialogArgs read(Parcel in, ParcelContext context) {
        // The first int is always an id. A known id means no fields follow and the object stored
        // earlier is returned.
        int id = in.readInt();
        if (context.containsId(id)) {
            if (context.isLoop(id)) {
                throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
            }

            return (ProcedureGroupDialogFragment$ProcedureGroupDialogArgs) context.getObject(id);
        }
        // A slot is reserved with a placeholder before any field is read, and it is filled with
        // the finished object below.
        final int id2 = context.reserveId(ParcelContext.PLACEHOLDER);
        // Title, then footer, then the item list: the same order write uses.
        final String mTitleText = in.readString();
        final String mFooterText = in.readString();
        final ArrayList<DatedItem> mProcedureItems;
        // -1 stands for a null list and 0 for an empty one. For example, a size of 3 reads three
        // serialized items.
        int size = in.readInt();
        if (size < 0) {
            mProcedureItems = null;
        } else {
            mProcedureItems = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Each item is rebuilt by readSerializable as a new object, outside the
                // ParcelContext id scheme.
                mProcedureItems.add((DatedItem) in.readSerializable());
            }
        }
        ProcedureGroupDialogFragment$ProcedureGroupDialogArgs output = new ProcedureGroupDialogFragment$ProcedureGroupDialogArgs(
                mTitleText,
                mFooterText,
                mProcedureItems);
        context.put(id2, output);
        // Both ids map to the result, so a later reference by either one resolves to this object.
        context.put(id, output);

        return output;
    }

    public static void write(ProcedureGroupDialogFragment$ProcedureGroupDialogArgs input, Parcel dest, int flags, ParcelContext context) {
        int id = context.getId(input);
        // -1 means the instance is new to this context. Any other id is written on its own, with
        // no fields after it.
        if (id != -1) {
            dest.writeInt(id);
        } else {

            id = context.reserveId(input);
            dest.writeInt(id);
            dest.writeString(input.getTitleText());
            dest.writeString(input.getFooterText());
            // A null list is written as size -1, which read turns back into null.
            if (input.getProcedureItems() == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(input.getProcedureItems().size());
                for (DatedItem procedureItemsItem : input.getProcedureItems()) {
                    dest.writeSerializable(procedureItemsItem);

                }
            }
        }

    }

    public static final Parcelable.Creator<ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable> CREATOR = new a_2(9);

}

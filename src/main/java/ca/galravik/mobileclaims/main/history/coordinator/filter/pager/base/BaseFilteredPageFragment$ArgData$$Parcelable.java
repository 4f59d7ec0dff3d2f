/*
 * Wraps the filtered-page argument holder so it can travel through an Android Parcel, storing its
 * single optional sort key by enum name. Writing and reading share an id scheme through
 * ParcelContext: the first occurrence of an object gets an id followed by its fields, and later
 * occurrences are written as the id alone and read back as the cached instance. The static write
 * and read take a context argument, so nested objects can share one id table.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base;

import app.claims.sort.ClaimSortKey;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

public class BaseFilteredPageFragment$ArgData$$Parcelable implements Parcelable, ParcelableWrapper {
    private BaseFilteredPageFragment.ArgData argData;

    public static final Parcelable.Creator<BaseFilteredPageFragment$ArgData$$Parcelable> CREATOR = new ArgDataCreator();

    public BaseFilteredPageFragment$ArgData$$Parcelable(BaseFilteredPageFragment.ArgData argData) {
        this.argData = argData;
    }

    @Override public BaseFilteredPageFragment.ArgData getParcel() {
        return argData;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(argData, parcel, flags, new ParcelContext());
    }

    public static void write(BaseFilteredPageFragment.ArgData argData, Parcel parcel, int flags, ParcelContext parcelContext) {
        // getId yields -1 for an object not yet recorded in this context, and any other value
        // means it was already written, so only the id goes out.
        int identity = parcelContext.getId(argData);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = parcelContext.reserveId(argData);
            parcel.writeInt(identity);
            ClaimSortKey pageSortType = argData.getPageSortType();
            // The key is stored by its enum name, and a null key is written as a null string, so
            // null round-trips to null.
            parcel.writeString(pageSortType == null ? null : pageSortType.name());
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    public static BaseFilteredPageFragment.ArgData read(Parcel parcel, ParcelContext parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsId(identity)) {
            if (parcelContext.isLoop(identity)) {
                // When the context reports a loop for this id, the instance cannot be resolved and
                // reading aborts with an exception.
                throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
            } else {
                return (BaseFilteredPageFragment.ArgData) parcelContext.getObject(identity);
            }
        } else {
            // A placeholder id is reserved before the fields are read, then the finished object is
            // stored under both that id and the id from the stream, so later references to either
            // resolve to it.
            int key = parcelContext.reserveId(ParcelContext.PLACEHOLDER);
            String pageSortTypeName = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name is not a
            // ClaimSortKey constant.
            ClaimSortKey pageSortType = pageSortTypeName == null ? null : Enum.valueOf(ClaimSortKey.class, pageSortTypeName);
            BaseFilteredPageFragment.ArgData argData = new BaseFilteredPageFragment.ArgData(pageSortType);
            parcelContext.put(key, argData);
            parcelContext.put(identity, argData);
            return argData;
        }
    }
}

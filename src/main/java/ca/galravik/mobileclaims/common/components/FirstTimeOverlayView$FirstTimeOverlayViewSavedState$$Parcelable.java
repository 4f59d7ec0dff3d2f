/*
 * Parcelable wrapper that writes and reads a FirstTimeOverlayViewSavedState through a
 * ParcelContext. The context gives each instance an id, so an object that appears twice is written
 * only once. write and read must keep the same field order: id, then state position, then parent
 * state.
 */
package ca.galravik.mobileclaims.common.components;

import app.parcel.ParcelableWrapper;

import app.parcel.ParcelContext;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import ca.galravik.mobileclaims.common.components.FirstTimeOverlayView.FirstTimeOverlayViewSavedState;

public class FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable implements Parcelable, ParcelableWrapper {
    private FirstTimeOverlayViewSavedState firstTimeOverlayViewSavedState;

    public FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable(FirstTimeOverlayViewSavedState firstTimeOverlayViewSavedState) {
        this.firstTimeOverlayViewSavedState = firstTimeOverlayViewSavedState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new ParcelContext is made for each top-level write, so ids are shared only within this
        // one parcel.
        write(firstTimeOverlayViewSavedState, parcel, flags, new ParcelContext());
    }

    public static void write(FirstTimeOverlayViewSavedState firstTimeOverlayViewSavedState, Parcel parcel, int flags, ParcelContext inContext) {
        // An id of -1 means the instance has not yet been written in this context.
        final int _id = inContext.getId(firstTimeOverlayViewSavedState);
        final boolean exists = (_id != -1);
        if (!exists) {
            int newId = inContext.reserveId(firstTimeOverlayViewSavedState);
            parcel.writeInt(newId);
            parcel.writeInt(firstTimeOverlayViewSavedState.getStatePosition());
            parcel.writeParcelable(firstTimeOverlayViewSavedState.getParentState(), flags);
        } else {
            // A repeat reference writes only its id, which read then resolves from the context.
            parcel.writeInt(_id);
        }
    }

    @Override
    public FirstTimeOverlayViewSavedState getParcel() {
        return firstTimeOverlayViewSavedState;
    }

    public static final Creator<FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable> CREATOR = new FirstTimeOverlayViewSavedStateCreator();

    public static FirstTimeOverlayViewSavedState read(Parcel parcel, ParcelContext inContext) {
        final int _id = parcel.readInt();
        final boolean exists = inContext.containsId(_id);
        if (exists) {
            // An id that is known but still being built means the object refers back to itself
            // before it exists, so reading stops with an exception.
            final boolean inProgress = inContext.isLoop(_id);
            if (inProgress) {
                throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
            }
            return (FirstTimeOverlayViewSavedState)inContext.getObject(_id);
        }
        // A placeholder id is reserved before the fields are read, so nested reads take later ids.
        // The built object then replaces the placeholder and is also stored under the id read from
        // the parcel.
        int reservedId = inContext.reserveId(ParcelContext.PLACEHOLDER);
        FirstTimeOverlayViewSavedState savedState;
        int statePosition = parcel.readInt();
        // The parent state is read with this class's class loader so that its Parcelable class can
        // be found.
        Parcelable parentState = parcel.readParcelable(FirstTimeOverlayView$FirstTimeOverlayViewSavedState$$Parcelable.class.getClassLoader());
        savedState = new FirstTimeOverlayViewSavedState(statePosition, parentState);
        inContext.put(reservedId, savedState);
        FirstTimeOverlayViewSavedState result;
        result = savedState;
        inContext.put(_id, result);
        return result;
    }
}

package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;

import ca.galravik.mobileclaims.common.model.BenefitInformationCardDataDetail$$Parcelable;

import inputfield.SavedState;

/**
 * The app's merged Parcelable.Creator: the int given at construction says which class it
 * rebuilds. Kind 25 is an input field's SavedState, 26 a benefit card's detail.
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 25:
                // Read in the order SavedState.writeToParcel writes: super state, text, hint,
                // error text, focus flag.
                SavedState state = new SavedState();
                state.superState = parcel.readParcelable(SavedState.class.getClassLoader());
                state.text = parcel.readString();
                state.hint = parcel.readString();
                state.errorText = parcel.readString();
                state.isFocused = parcel.readInt() == 1;
                return state;
            case 26:
                return new BenefitInformationCardDataDetail$$Parcelable(
                        BenefitInformationCardDataDetail$$Parcelable.read(parcel, new ParcelContext()));
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 25:
                return new SavedState[size];
            case 26:
                return new BenefitInformationCardDataDetail$$Parcelable[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }
}

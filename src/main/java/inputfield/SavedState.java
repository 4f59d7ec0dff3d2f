/*
 * Parcelable snapshot of an input field's view state: the superclass state, text, hint, error text
 * and focus flag. writeToParcel writes them in that order, storing the boolean as 1 or 0, so the
 * CREATOR must read them back in the same order.
 */
package inputfield;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new android.support.v4.media.a_2(25);
    public String errorText;
    public String hint;
    public boolean isFocused;
    public Parcelable superState;
    public String text;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, 0);
        parcel.writeString(this.text);
        parcel.writeString(this.hint);
        parcel.writeString(this.errorText);
        parcel.writeInt(this.isFocused ? 1 : 0);
    }
}

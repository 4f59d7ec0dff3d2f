/*
 * Holds the multi-factor state passed between the MFA activities as a Parcelable intent extra.
 * That state covers contact details, the secret key and codes, two lists of method ids, a session
 * id, a push request id, and flags that the click listeners set to steer which checks the next
 * screen does. The helper queries look only at availableMethods, while the click listeners test
 * enabledMethods. Instances are written by writeToParcel and rebuilt through CREATOR.
 */
package ca.galravik.mobileclaims.main.mfa;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import android.support.v4.media.a_2;

public final class MfaContext implements Parcelable {

    public String emailAddress;
    public String phoneNumber;
    public String secretKey;
    public String verificationCode;

    public Integer pushRequestId;
    public int mfaType;
    public boolean pushNotificationEnabled;

    /**
     * Method ids are boxed Integers; either list may be null, and every reader here treats null
     * like empty.
     */
    public ArrayList<Integer> enabledMethods;
    public ArrayList<Integer> availableMethods;

    public String sessionId;
    public boolean skipPushCheck;
    public boolean skipAuthenticatorApp;
    public boolean skipEmailCheck;

    /**
     * Because Parcel data is read back in the order written, this creator must read fields in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<MfaContext> CREATOR = new a_2(8);

    /**
     * True only for two or more entries; null or a single entry gives false.
     */
    public final boolean hasMultipleMethods() {
        ArrayList availableMethods = this.availableMethods;
        return availableMethods != null && availableMethods.size() > 1;
    }

    /**
     * Requires exactly one entry, equal to method. For example, [2] with 2 gives true, while [2,
     * 4] gives false because its size is 2.
     */
    public final boolean isOnlyMethod(int method) {
        ArrayList availableMethods = this.availableMethods;
        if ((availableMethods != null ? availableMethods.size() : 0) != 1) {
            return false;
        } else if (this.availableMethods != null) {
            Iterable methods = this.availableMethods;
            Iterator iterator = methods.iterator();

            Object element;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                element = iterator.next();
            } while (((Number) element).intValue() != method);

            return true;
        } else {
            return false;
        }
    }

    /**
     * True if any entry equals method. For example, [1, 4] with 4 gives true; null or empty gives
     * false.
     */
    public final boolean hasMethod(int method) {
        ArrayList availableMethods = this.availableMethods;
        if ((availableMethods != null ? availableMethods.size() : 0) == 0) {
            return false;
        } else if (this.availableMethods != null) {
            Iterable methods = this.availableMethods;
            Iterator iterator = methods.iterator();

            Object element;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                element = iterator.next();
            } while (((Number) element).intValue() != method);

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field is written in this fixed order, so adding or reordering a field means
        // changing CREATOR to match.
        parcel.writeInt(this.mfaType);
        parcel.writeList(this.availableMethods);
        parcel.writeString(this.sessionId);
        parcel.writeByte((byte) (this.skipAuthenticatorApp ? 1 : 0));
        parcel.writeByte((byte) (this.skipEmailCheck ? 1 : 0));
        parcel.writeByte((byte) (this.skipPushCheck ? 1 : 0));
        parcel.writeString(this.emailAddress);
        parcel.writeList(this.enabledMethods);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.secretKey);
        Integer pushRequestId;
        // The nullable Integer is written as a presence byte, followed by the value only when
        // present. A null therefore reads back as null, not 0.
        if ((pushRequestId = this.pushRequestId) != null) {
            parcel.writeByte((byte) 1);
            parcel.writeInt(pushRequestId.intValue());
        } else {
            parcel.writeByte((byte) 0);
        }

        parcel.writeByte((byte) (this.pushNotificationEnabled ? 1 : 0));
        parcel.writeString(this.verificationCode);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are carried, so 0.
        return 0;
    }
}

/*
 * Request body that pairs a setup request ID with a push notification registration token, both
 * strings bound to JSON keys by Gson annotations and null until set. Each field has a getter, a
 * void setter and a fluent setter that returns this for chaining. equals and hashCode cover both
 * fields, and toString prints each of them on an indented line.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MfaPushSecurityCodeRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("mfaSetupRequestID")
    private String mfaSetupRequestID = null;
    @SerializedName("pushNotificationRegistrationToken")
    private String pushNotificationRegistrationToken = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        // The getClass check means a subclass instance never equals this class, even with matching
        // fields.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        MfaPushSecurityCodeRequest request = (MfaPushSecurityCodeRequest) o;
        // Both fields must match; Objects.equals counts two nulls as equal, so two requests with
        // nothing set are equal.
        if ((Objects.equals(this.mfaSetupRequestID, request.mfaSetupRequestID)) && (Objects.equals(this.pushNotificationRegistrationToken, request.pushNotificationRegistrationToken))) {
            return equal;
        }
        equal = false;
        return equal;
    }

    public String getMfaSetupRequestID() {
        return this.mfaSetupRequestID;
    }

    public String getPushNotificationRegistrationToken() {
        return this.pushNotificationRegistrationToken;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields, in the same order, that equals compares, so equal requests
        // always share a hash.
        return Objects.hash(new Object[]{this.mfaSetupRequestID, this.pushNotificationRegistrationToken});
    }

    public MfaPushSecurityCodeRequest mfaSetupRequestID(String mfaSetupRequestID) {
        this.mfaSetupRequestID = mfaSetupRequestID;
        return this;
    }

    public MfaPushSecurityCodeRequest pushNotificationRegistrationToken(String pushNotificationRegistrationToken) {
        this.pushNotificationRegistrationToken = pushNotificationRegistrationToken;
        return this;
    }

    public void setMfaSetupRequestID(String mfaSetupRequestID) {
        this.mfaSetupRequestID = mfaSetupRequestID;
    }

    public void setPushNotificationRegistrationToken(String pushNotificationRegistrationToken) {
        this.pushNotificationRegistrationToken = pushNotificationRegistrationToken;
    }

    @Override
    public String toString() {
        // With both fields unset the result is "class MfaPushSecurityCodeRequest {\n
        // mfaSetupRequestID: null\n    pushNotificationRegistrationToken: null\n}".
        return "class MfaPushSecurityCodeRequest {\n    mfaSetupRequestID: " + toIndentedString(this.mfaSetupRequestID) + "\n    pushNotificationRegistrationToken: " + toIndentedString(this.pushNotificationRegistrationToken) + "\n}";
    }
}

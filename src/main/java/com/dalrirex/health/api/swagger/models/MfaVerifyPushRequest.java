/*
 * Request body made of five strings: a setup request ID, a security code, a client ID, a push
 * notification answer and a push notification reference number, each bound to its JSON key by Gson
 * and null until set. Two of the keys match fields elsewhere: mfaSetupRequestID matches
 * MfaSetupResponse and MfaPushSecurityCodeRequest, and pushNotificationReferenceNumber matches
 * MfaPushSecurityCodeResponse. Every field has a getter, a void setter and a fluent setter
 * returning this for chaining. equals, hashCode and toString each cover all five fields in the
 * same order.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MfaVerifyPushRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("mfaSetupRequestID")
    private String mfaSetupRequestID = null;
    @SerializedName("securityCode")
    private String securityCode = null;
    @SerializedName("clientID")
    private String clientID = null;
    /**
     * The answer is an unchecked string, so any text or null is stored as given.
     */
    @SerializedName("pushNotificationAnswer")
    private String pushNotificationAnswer = null;
    @SerializedName("pushNotificationReferenceNumber")
    private String pushNotificationReferenceNumber = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter for the client ID that returns this, so new
     * MfaVerifyPushRequest().clientID("c").securityCode("123") builds a request in one expression.
     */
    public MfaVerifyPushRequest clientID(String clientID) {
        this.clientID = clientID;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;

        if (this == o) {
            return true;
        }
        // A null or an object of any other runtime class, including a subclass, is never equal.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        MfaVerifyPushRequest request = (MfaVerifyPushRequest) o;
        // The first four fields are tested together here, and the reference number in the nested
        // check below; Objects.equals makes null match only null.
        if ((Objects.equals(this.mfaSetupRequestID, request.mfaSetupRequestID)) && (Objects.equals(this.securityCode, request.securityCode)) &&
                (Objects.equals(this.clientID, request.clientID)) && (Objects.equals(this.pushNotificationAnswer, request.pushNotificationAnswer))) {
            if (Objects.equals(this.pushNotificationReferenceNumber, request.pushNotificationReferenceNumber)) {
                return equal;
            }
        }
        // Reached as soon as any of the five fields differs.
        equal = false;
        return equal;
    }

    public String getClientID() {
        return this.clientID;
    }

    public String getMfaSetupRequestID() {
        return this.mfaSetupRequestID;
    }

    public String getPushNotificationAnswer() {
        return this.pushNotificationAnswer;
    }

    public String getPushNotificationReferenceNumber() {
        return this.pushNotificationReferenceNumber;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    @Override
    public int hashCode() {
        // Hashes the five fields in the same order that equals compares them, so equal requests
        // always share a hash code.
        return Objects.hash(new Object[]{this.mfaSetupRequestID, this.securityCode, this.clientID, this.pushNotificationAnswer, this.pushNotificationReferenceNumber});
    }

    public MfaVerifyPushRequest mfaSetupRequestID(String mfaSetupRequestID) {
        this.mfaSetupRequestID = mfaSetupRequestID;
        return this;
    }

    public MfaVerifyPushRequest pushNotificationAnswer(String pushNotificationAnswer) {
        this.pushNotificationAnswer = pushNotificationAnswer;
        return this;
    }

    public MfaVerifyPushRequest pushNotificationReferenceNumber(String pushNotificationReferenceNumber) {
        this.pushNotificationReferenceNumber = pushNotificationReferenceNumber;
        return this;
    }

    public MfaVerifyPushRequest securityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setMfaSetupRequestID(String mfaSetupRequestID) {
        this.mfaSetupRequestID = mfaSetupRequestID;
    }

    public void setPushNotificationAnswer(String pushNotificationAnswer) {
        this.pushNotificationAnswer = pushNotificationAnswer;
    }

    public void setPushNotificationReferenceNumber(String pushNotificationReferenceNumber) {
        this.pushNotificationReferenceNumber = pushNotificationReferenceNumber;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    @Override
    public String toString() {
        // Each field is printed on its own indented line; a multi-line value has its extra lines
        // pushed four spaces further in by toIndentedString.
        return "class MfaVerifyPushRequest {\n    mfaSetupRequestID: " + toIndentedString(this.mfaSetupRequestID) + "\n    securityCode: " + toIndentedString(this.securityCode) + "\n    clientID: " + toIndentedString(this.clientID) + "\n    pushNotificationAnswer: " + toIndentedString(this.pushNotificationAnswer) + "\n    pushNotificationReferenceNumber: " + toIndentedString(this.pushNotificationReferenceNumber) + "\n}";
    }
}

/*
 * Holds four nullable values: a method number and three strings. Gson maps each one to and from
 * the JSON key named in its SerializedName annotation. Each value can be written by a void setter
 * or by a fluent method that returns this, so calls chain, as in new
 * MfaVerifyRequest().mfaMethod(1).securityCode(code). equals, hashCode and toString read the same
 * four fields, so a new field has to be added to all three.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MfaVerifyRequest implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances written under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("mfaMethod")
    private Integer mfaMethod = null;
    @SerializedName("mfaSetupRequestID")
    private String mfaSetupRequestID = null;
    @SerializedName("securityCode")
    private String securityCode = null;
    @SerializedName("clientID")
    private String clientID = null;

    /**
     * Indents every line after the first of a value by four spaces so it lines up inside toString
     * output; "a\nb" becomes "a\n    b", and null becomes the text "null" instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public String getClientID() {
        return this.clientID;
    }

    public Integer getMfaMethod() {
        return this.mfaMethod;
    }

    public String getMfaSetupRequestID() {
        return this.mfaSetupRequestID;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setMfaMethod(Integer mfaMethod) {
        this.mfaMethod = mfaMethod;
    }

    public void setMfaSetupRequestID(String mfaSetupRequestID) {
        this.mfaSetupRequestID = mfaSetupRequestID;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MfaVerifyRequest {\n");
        sb.append("    mfaMethod: ");
        sb.append(toIndentedString(this.mfaMethod));
        sb.append("\n");
        sb.append("    mfaSetupRequestID: ");
        sb.append(toIndentedString(this.mfaSetupRequestID));
        sb.append("\n");
        sb.append("    securityCode: ");
        sb.append(toIndentedString(this.securityCode));
        sb.append("\n");
        sb.append("    clientID: ");
        sb.append(toIndentedString(this.clientID));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public MfaVerifyRequest clientID(String clientID) {
        this.clientID = clientID;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // MfaVerifyRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MfaVerifyRequest mfaVerifyRequest = (MfaVerifyRequest) o;
        // Objects.equals treats two null fields as equal, so two freshly created instances compare
        // equal.
        return Objects.equals(this.mfaMethod, mfaVerifyRequest.mfaMethod) && Objects.equals(this.mfaSetupRequestID, mfaVerifyRequest.mfaSetupRequestID) && Objects.equals(this.securityCode, mfaVerifyRequest.securityCode) && Objects.equals(this.clientID, mfaVerifyRequest.clientID);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares; all of them are mutable, so changing
        // one after the object is placed in a hash-based set or map leaves it under a stale hash.
        return Objects.hash(this.mfaMethod, this.mfaSetupRequestID, this.securityCode, this.clientID);
    }

    public MfaVerifyRequest mfaMethod(Integer mfaMethod) {
        this.mfaMethod = mfaMethod;
        return this;
    }

    public MfaVerifyRequest mfaSetupRequestID(String mfaSetupRequestID) {
        this.mfaSetupRequestID = mfaSetupRequestID;
        return this;
    }

    public MfaVerifyRequest securityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }
}

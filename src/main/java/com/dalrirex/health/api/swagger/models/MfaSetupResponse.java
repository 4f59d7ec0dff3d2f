/*
 * Response body with four strings: a QR code image URL, a manual entry code, a setup link URL and
 * a setup request ID, each mapped to its JSON key by Gson and null until set. Each field is
 * reached through a getter, a void setter and a fluent setter that returns this. The setup request
 * ID uses the same JSON key as the field of that name in MfaPushSecurityCodeRequest and
 * MfaVerifyPushRequest. equals and hashCode share the same four fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MfaSetupResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("qrCodeImageUrl")
    private String qrCodeImageUrl = null;
    @SerializedName("manualEntryCode")
    private String manualEntryCode = null;
    @SerializedName("setupLinkUrl")
    private String setupLinkUrl = null;
    @SerializedName("mfaSetupRequestID")
    private String mfaSetupRequestID = null;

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
        // getClass equality means that an instance of a subclass never equals a MfaSetupResponse.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        MfaSetupResponse response = (MfaSetupResponse) o;
        // The first three fields are tested together here and mfaSetupRequestID in the nested
        // check; all four must match, with null matching only null.
        if ((Objects.equals(this.qrCodeImageUrl, response.qrCodeImageUrl)) && (Objects.equals(this.manualEntryCode, response.manualEntryCode)) &&
                (Objects.equals(this.setupLinkUrl, response.setupLinkUrl))) {
            if (Objects.equals(this.mfaSetupRequestID, response.mfaSetupRequestID)) {
                return equal;
            }
        }
        // Reached when any of the four fields differs.
        equal = false;
        return equal;
    }

    public String getManualEntryCode() {
        return this.manualEntryCode;
    }

    public String getMfaSetupRequestID() {
        return this.mfaSetupRequestID;
    }

    public String getQrCodeImageUrl() {
        return this.qrCodeImageUrl;
    }

    public String getSetupLinkUrl() {
        return this.setupLinkUrl;
    }

    @Override
    public int hashCode() {
        // Covers the four fields that equals compares, so two equal responses always produce the
        // same hash.
        return Objects.hash(new Object[]{this.qrCodeImageUrl, this.manualEntryCode, this.setupLinkUrl, this.mfaSetupRequestID});
    }

    public MfaSetupResponse manualEntryCode(String manualEntryCode) {
        this.manualEntryCode = manualEntryCode;
        return this;
    }

    public MfaSetupResponse mfaSetupRequestID(String mfaSetupRequestID) {
        this.mfaSetupRequestID = mfaSetupRequestID;
        return this;
    }

    public MfaSetupResponse qrCodeImageUrl(String qrCodeImageUrl) {
        this.qrCodeImageUrl = qrCodeImageUrl;
        return this;
    }

    public void setManualEntryCode(String manualEntryCode) {
        this.manualEntryCode = manualEntryCode;
    }

    public void setMfaSetupRequestID(String mfaSetupRequestID) {
        this.mfaSetupRequestID = mfaSetupRequestID;
    }

    public void setQrCodeImageUrl(String qrCodeImageUrl) {
        this.qrCodeImageUrl = qrCodeImageUrl;
    }

    public void setSetupLinkUrl(String setupLinkUrl) {
        this.setupLinkUrl = setupLinkUrl;
    }

    public MfaSetupResponse setupLinkUrl(String setupLinkUrl) {
        this.setupLinkUrl = setupLinkUrl;
        return this;
    }

    @Override
    public String toString() {
        // Prints the four fields in declaration order, one per indented line, with unset fields
        // shown as null.
        return "class MfaSetupResponse {\n    qrCodeImageUrl: " + toIndentedString(this.qrCodeImageUrl) + "\n    manualEntryCode: " + toIndentedString(this.manualEntryCode) + "\n    setupLinkUrl: " + toIndentedString(this.setupLinkUrl) + "\n    mfaSetupRequestID: " + toIndentedString(this.mfaSetupRequestID) + "\n}";
    }
}

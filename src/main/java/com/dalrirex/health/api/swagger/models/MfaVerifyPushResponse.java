/*
 * Response body with two token strings and two integer fields, each mapped to its JSON key by Gson
 * and null until set. Fields are written through void setters or chaining fluent setters, and read
 * through getters. equals and hashCode use all four fields together, and toString prints each one
 * on an indented line.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MfaVerifyPushResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("refreshToken")
    private String refreshToken = null;
    @SerializedName("accessToken")
    private String accessToken = null;
    /**
     * Both integer fields are stored as given, without a range check, and an unset field stays
     * null rather than zero.
     */
    @SerializedName("pendingResponseType")
    private Integer pendingResponseType = null;
    @SerializedName("pushNotificationUserRegistrationTokenID")
    private Integer pushNotificationUserRegistrationTokenID = null;

    /**
     * Returns "null" for an unset field, and otherwise indents every line after the first by four
     * spaces, so "x\ny" prints as "x\n    y".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public MfaVerifyPushResponse accessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        // The getClass check rules out subclass instances and null before the cast on the next
        // line.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        MfaVerifyPushResponse response = (MfaVerifyPushResponse) o;
        // refreshToken, accessToken and pendingResponseType must all match first, then the
        // registration token ID in the nested check; two nulls count as equal.
        if ((Objects.equals(this.refreshToken, response.refreshToken)) && (Objects.equals(this.accessToken, response.accessToken)) &&
                (Objects.equals(this.pendingResponseType, response.pendingResponseType))) {
            if (Objects.equals(this.pushNotificationUserRegistrationTokenID, response.pushNotificationUserRegistrationTokenID)) {
                return equal;
            }
        }
        // Reached when any one of the four fields differs.
        equal = false;
        return equal;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public Integer getPendingResponseType() {
        return this.pendingResponseType;
    }

    public Integer getPushNotificationUserRegistrationTokenID() {
        return this.pushNotificationUserRegistrationTokenID;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public int hashCode() {
        // Uses exactly the four fields that equals compares, so changing any one of them changes
        // the hash; a response should not be changed while it is a key in a hash-based collection.
        return Objects.hash(new Object[]{this.refreshToken, this.accessToken, this.pendingResponseType, this.pushNotificationUserRegistrationTokenID});
    }

    public MfaVerifyPushResponse pendingResponseType(Integer pendingResponseType) {
        this.pendingResponseType = pendingResponseType;
        return this;
    }

    public MfaVerifyPushResponse pushNotificationUserRegistrationTokenID(Integer pushNotificationUserRegistrationTokenID) {
        this.pushNotificationUserRegistrationTokenID = pushNotificationUserRegistrationTokenID;
        return this;
    }

    public MfaVerifyPushResponse refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setPendingResponseType(Integer pendingResponseType) {
        this.pendingResponseType = pendingResponseType;
    }

    public void setPushNotificationUserRegistrationTokenID(Integer pushNotificationUserRegistrationTokenID) {
        this.pushNotificationUserRegistrationTokenID = pushNotificationUserRegistrationTokenID;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        // With every field unset, each of the four lines reads "name: null" between "class
        // MfaVerifyPushResponse {" and the closing brace.
        return "class MfaVerifyPushResponse {\n    refreshToken: " + toIndentedString(this.refreshToken) + "\n    accessToken: " + toIndentedString(this.accessToken) + "\n    pendingResponseType: " + toIndentedString(this.pendingResponseType) + "\n    pushNotificationUserRegistrationTokenID: " + toIndentedString(this.pushNotificationUserRegistrationTokenID) + "\n}";
    }
}

/*
 * Holds everything a login answer returns, read by Gson field by field under the serialized names.
 * The tokens and the MFA fields are plain nullable values with getters and setters; only
 * isTemporary reduces a nullable Boolean to a primitive. equals and hashCode compare all eleven
 * fields, including the nested certificate and configuration through their own equals. toString
 * prints every field except the two tokens.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Answer of a login: the session tokens, the member's certificate and carrier configuration, and
 * the MFA state (allowed/configured methods as codes 1 email, 2 authenticator app, 4 push; default 0 =
 * none chosen). A null or empty allowed list means no second factor is needed.
 */
public class AuthenticationSuccess implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("accessToken")
    private String accessToken = null;

    @SerializedName("refreshToken")
    private String refreshToken = null;

    /**
     * Boxed Boolean so Gson can leave it null when the key is absent, which a primitive could not
     * express.
     */
    @SerializedName("temporary")
    private Boolean temporary = null;

    @SerializedName("lastSuccessfulLoginTime")
    private DateTime lastSuccessfulLoginTime = null;

    @SerializedName("certificate")
    private Certificate certificate = null;

    @SerializedName("configuration")
    private CarrierConfiguration configuration = null;

    /**
     * List of method codes that equals compares element by element in order, so [1, 4] and [4, 1]
     * make two responses unequal, and a null list differs from an empty one even though both mean
     * no second factor.
     */
    @SerializedName("allowedMFAMethods")
    private List<Integer> allowedMFAMethods = null;

    @SerializedName("configuredMFAMethods")
    private List<Integer> configuredMFAMethods = null;

    /**
     * Boxed, so a missing key gives null, which is distinct from the code 0; unboxing a null here
     * throws NullPointerException, so callers must check for null first.
     */
    @SerializedName("defaultMFAMethod")
    private Integer defaultMFAMethod = null;

    @SerializedName("mfaEmail")
    private String mfaEmail = null;

    @SerializedName("mfaPushNotificationReferenceNumber")
    private String mfaPushNotificationReferenceNumber = null;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /** A null flag counts as a normal (not temporary) account. */
    public boolean isTemporary() {
        // Boolean.TRUE.equals avoids unboxing, which would throw NullPointerException on a null
        // flag; null and FALSE both give false, and only TRUE gives true.
        return Boolean.TRUE.equals(temporary);
    }

    public void setTemporary(Boolean temporary) {
        this.temporary = temporary;
    }

    public DateTime getLastSuccessfulLoginTime() {
        return lastSuccessfulLoginTime;
    }

    public void setLastSuccessfulLoginTime(DateTime lastSuccessfulLoginTime) {
        this.lastSuccessfulLoginTime = lastSuccessfulLoginTime;
    }

    public Certificate getCertificate() {
        return certificate;
    }

    public void setCertificate(Certificate certificate) {
        this.certificate = certificate;
    }

    public CarrierConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(CarrierConfiguration configuration) {
        this.configuration = configuration;
    }

    public List<Integer> getAllowedMFAMethods() {
        return allowedMFAMethods;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * object.
     */
    public void setAllowedMFAMethods(List<Integer> allowedMFAMethods) {
        this.allowedMFAMethods = allowedMFAMethods;
    }

    public List<Integer> getConfiguredMFAMethods() {
        return configuredMFAMethods;
    }

    public void setConfiguredMFAMethods(List<Integer> configuredMFAMethods) {
        this.configuredMFAMethods = configuredMFAMethods;
    }

    public Integer getDefaultMFAMethod() {
        return defaultMFAMethod;
    }

    public void setDefaultMFAMethod(Integer defaultMFAMethod) {
        this.defaultMFAMethod = defaultMFAMethod;
    }

    public String getMfaEmail() {
        return mfaEmail;
    }

    public void setMfaEmail(String mfaEmail) {
        this.mfaEmail = mfaEmail;
    }

    public String getMfaPushNotificationReferenceNumber() {
        return mfaPushNotificationReferenceNumber;
    }

    public void setMfaPushNotificationReferenceNumber(String mfaPushNotificationReferenceNumber) {
        this.mfaPushNotificationReferenceNumber = mfaPushNotificationReferenceNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthenticationSuccess other = (AuthenticationSuccess) o;
        // Delegates to List.equals for the two method lists and to the nested types' equals for
        // certificate and configuration, so those types decide what counts as the same certificate
        // or configuration.
        return Objects.equals(this.accessToken, other.accessToken)
                && Objects.equals(this.refreshToken, other.refreshToken)
                && Objects.equals(this.temporary, other.temporary)
                && Objects.equals(this.lastSuccessfulLoginTime, other.lastSuccessfulLoginTime)
                && Objects.equals(this.certificate, other.certificate)
                && Objects.equals(this.configuration, other.configuration)
                && Objects.equals(this.allowedMFAMethods, other.allowedMFAMethods)
                && Objects.equals(this.configuredMFAMethods, other.configuredMFAMethods)
                && Objects.equals(this.defaultMFAMethod, other.defaultMFAMethod)
                && Objects.equals(this.mfaEmail, other.mfaEmail)
                && Objects.equals(this.mfaPushNotificationReferenceNumber, other.mfaPushNotificationReferenceNumber);
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals: a field added to one and not the other would let equal
        // objects hash apart.
        return Objects.hash(accessToken, refreshToken, temporary, lastSuccessfulLoginTime, certificate, configuration, allowedMFAMethods, configuredMFAMethods, defaultMFAMethod, mfaEmail, mfaPushNotificationReferenceNumber);
    }

    @Override
    public String toString() {
        // Leaves out accessToken and refreshToken, so printing this object shows no token values;
        // nested objects print through their own toString.
        return "class AuthenticationSuccess {"
                + "\n    temporary: " + temporary
                + "\n    lastSuccessfulLoginTime: " + lastSuccessfulLoginTime
                + "\n    certificate: " + certificate
                + "\n    configuration: " + configuration
                + "\n    allowedMFAMethods: " + allowedMFAMethods
                + "\n    configuredMFAMethods: " + configuredMFAMethods
                + "\n    defaultMFAMethod: " + defaultMFAMethod
                + "\n    mfaEmail: " + mfaEmail
                + "\n    mfaPushNotificationReferenceNumber: " + mfaPushNotificationReferenceNumber + "\n}";
    }
}

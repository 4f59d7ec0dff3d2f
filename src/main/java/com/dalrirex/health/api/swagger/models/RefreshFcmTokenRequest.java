/*
 * Pairs the new registration token with the username under the keys registrationToken and
 * username. Both fields start null and can be set by fluent methods that return this or by plain
 * setters.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Replaces the push token stored for a user when Firebase issues a new one.
 */
public class RefreshFcmTokenRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("registrationToken")
    private String registrationToken = null;

    @SerializedName("username")
    private String username = null;

    /**
     * Returns this so the request can be built in one expression, for example new
     * RefreshFcmTokenRequest().registrationToken(t).username(u).
     */
    public RefreshFcmTokenRequest registrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
        return this;
    }

    public String getRegistrationToken() {
        return registrationToken;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    public RefreshFcmTokenRequest username(String username) {
        this.username = username;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RefreshFcmTokenRequest other = (RefreshFcmTokenRequest) o;
        // Both fields must match through Objects.equals, so a request with only one field set
        // equals only another that has the same value there and null in the other.
        return Objects.equals(this.registrationToken, other.registrationToken) && Objects.equals(this.username, other.username);
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 31 * (31 * 1 + 0) + 0 = 961.
        return Objects.hash(registrationToken, username);
    }

    @Override
    public String toString() {
        return "class RefreshFcmTokenRequest {"
                + "\n    registrationToken: " + registrationToken
                + "\n    username: " + username + "\n}";
    }
}

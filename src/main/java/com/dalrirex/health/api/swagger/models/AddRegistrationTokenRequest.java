/*
 * Pairs a push registration token with a username for sending to the server. Each field has a
 * chained method that returns this and a plain setter, and Gson writes them under the keys
 * registrationToken and username. equals and hashCode use both fields, so the same token paired
 * with two different usernames makes two distinct values.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Registers a push token for the signed-in user (POST pushNotificationRegistrationTokens).
 */
public class AddRegistrationTokenRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("registrationToken")
    private String registrationToken = null;

    @SerializedName("username")
    private String username = null;

    /**
     * Chainable: new AddRegistrationTokenRequest().registrationToken(t).username(u) builds a full
     * body in one expression.
     */
    public AddRegistrationTokenRequest registrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
        return this;
    }

    public String getRegistrationToken() {
        return registrationToken;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    public AddRegistrationTokenRequest username(String username) {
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
        AddRegistrationTokenRequest other = (AddRegistrationTokenRequest) o;
        // Both fields must match, and a null field equals only another null.
        return Objects.equals(this.registrationToken, other.registrationToken) && Objects.equals(this.username, other.username);
    }

    @Override
    public int hashCode() {
        // A token with a null username hashes to 31*(31 + token.hashCode()).
        return Objects.hash(registrationToken, username);
    }

    @Override
    public String toString() {
        return "class AddRegistrationTokenRequest {"
                + "\n    registrationToken: " + registrationToken
                + "\n    username: " + username + "\n}";
    }
}

/*
 * Builds the body for changing a username. Each field is written either by a chained method that
 * returns this or by a plain setter, and both forms set the same field. Gson serializes the four
 * fields under the names given in their annotations. equals and hashCode compare all four, so two
 * requests given the same values, in any order of calls, are equal.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Body of the username change: the user proves the current username and password.
 */
public class AccountUpdateUsernameRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("currentUsername")
    private String currentUsername = null;

    @SerializedName("newUsername")
    private String newUsername = null;

    @SerializedName("currentPassword")
    private String currentPassword = null;

    /**
     * Serialized under the key clientID exactly as written in the annotation, so renaming the Java
     * field alone would not change the JSON.
     */
    @SerializedName("clientID")
    private String clientID = null;

    /**
     * Returns this so calls can chain, e.g. new
     * AccountUpdateUsernameRequest().currentUsername(a).newUsername(b).currentPassword(p).clientID(c).
     */
    public AccountUpdateUsernameRequest currentUsername(String currentUsername) {
        this.currentUsername = currentUsername;
        return this;
    }

    public String getCurrentUsername() {
        return currentUsername;
    }

    public void setCurrentUsername(String currentUsername) {
        this.currentUsername = currentUsername;
    }

    public AccountUpdateUsernameRequest newUsername(String newUsername) {
        this.newUsername = newUsername;
        return this;
    }

    public String getNewUsername() {
        return newUsername;
    }

    public void setNewUsername(String newUsername) {
        this.newUsername = newUsername;
    }

    public AccountUpdateUsernameRequest currentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
        return this;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public AccountUpdateUsernameRequest clientID(String clientID) {
        this.clientID = clientID;
        return this;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountUpdateUsernameRequest other = (AccountUpdateUsernameRequest) o;
        return Objects.equals(this.currentUsername, other.currentUsername) && Objects.equals(this.newUsername, other.newUsername) && Objects.equals(this.currentPassword, other.currentPassword) && Objects.equals(this.clientID, other.clientID);
    }

    @Override
    public int hashCode() {
        // With nothing set, all four fields are null and the hash is 31^4 = 923521.
        return Objects.hash(currentUsername, newUsername, currentPassword, clientID);
    }

    @Override
    public String toString() {
        // Prints all four fields, currentPassword included, and shows an unset field as the text
        // null.
        return "class AccountUpdateUsernameRequest {"
                + "\n    currentUsername: " + currentUsername
                + "\n    newUsername: " + newUsername
                + "\n    currentPassword: " + currentPassword
                + "\n    clientID: " + clientID + "\n}";
    }
}

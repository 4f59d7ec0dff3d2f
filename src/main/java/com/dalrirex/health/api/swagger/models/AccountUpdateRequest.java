/*
 * Holds the email and password fields sent to the account update call, each serialized by Gson
 * under its own key and left null when unset. Only the setters write the fields, and equals,
 * hashCode and toString each read all three, so a new field must be added to all three to keep
 * them in step.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Body of POST account/update; the app builds none itself, so it carries only the fields shared by the account forms.
 */
public class AccountUpdateRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("email")
    private String email = null;

    /**
     * Sent next to newPassword; both stay null unless set, and Gson by default omits null fields
     * from the JSON it writes.
     */
    @SerializedName("currentPassword")
    private String currentPassword = null;

    @SerializedName("newPassword")
    private String newPassword = null;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountUpdateRequest other = (AccountUpdateRequest) o;
        // Objects.equals treats two nulls as equal, so two fresh requests with nothing set compare
        // equal.
        return Objects.equals(this.email, other.email) && Objects.equals(this.currentPassword, other.currentPassword) && Objects.equals(this.newPassword, other.newPassword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(email, currentPassword, newPassword);
    }

    @Override
    public String toString() {
        return "class AccountUpdateRequest {"
                + "\n    email: " + email
                + "\n    currentPassword: " + currentPassword
                + "\n    newPassword: " + newPassword + "\n}";
    }
}

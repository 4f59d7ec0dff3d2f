/*
 * Holds the access and refresh tokens that Gson reads from the account update answer, under keys
 * matching the field names. Both start null, so a key the server leaves out reads back as null
 * rather than as an empty string. equals, hashCode and toString all cover just these two fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * What POST account/update answers: a new access token when the change renewed the session (blank otherwise).
 */
public class AccountUpdateSuccess implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("accessToken")
    private String accessToken = null;

    /**
     * Read from the answer like accessToken; nothing here ties the two together, so either may be
     * null on its own.
     */
    @SerializedName("refreshToken")
    private String refreshToken = null;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountUpdateSuccess other = (AccountUpdateSuccess) o;
        return Objects.equals(this.accessToken, other.accessToken) && Objects.equals(this.refreshToken, other.refreshToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, refreshToken);
    }

    @Override
    public String toString() {
        return "class AccountUpdateSuccess {"
                + "\n    accessToken: " + accessToken
                + "\n    refreshToken: " + refreshToken + "\n}";
    }
}

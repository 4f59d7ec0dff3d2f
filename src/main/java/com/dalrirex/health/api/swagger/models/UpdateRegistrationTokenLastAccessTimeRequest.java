/*
 * Carries a single registration token string, bound to the JSON key registrationToken by Gson, as
 * the body of an update of that token's last access time; equals, hashCode and toString all depend
 * on that one field.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class UpdateRegistrationTokenLastAccessTimeRequest implements Serializable {
    private static final long serialVersionUID = 1;
    @SerializedName("registrationToken")
    private String registrationToken = null;

    /**
     * Returns "null" when unset, else the text with every later line indented by four spaces.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(this.registrationToken, ((UpdateRegistrationTokenLastAccessTimeRequest) o).registrationToken);
    }

    public String getRegistrationToken() {
        return this.registrationToken;
    }

    /**
     * Objects.hash wraps the one field in an array, so the result is 31 plus the token's hash; an
     * unset token gives 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.registrationToken);
    }

    public UpdateRegistrationTokenLastAccessTimeRequest registrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
        return this;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class UpdateRegistrationTokenLastAccessTimeRequest {\n    registrationToken: "),
                toIndentedString(this.registrationToken), "\n}");
    }
}

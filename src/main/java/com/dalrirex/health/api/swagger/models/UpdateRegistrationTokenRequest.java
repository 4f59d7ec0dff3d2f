/*
 * Carries an integer id and two token strings, one current and one new, each bound to its JSON key
 * by a Gson SerializedName annotation. Fields are filled by void setters or by same-named methods
 * returning this for chaining, and read back by getters. Nothing here checks that the fields are
 * set or that the two token strings differ. equals, hashCode and toString each cover all three
 * fields in declaration order.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class UpdateRegistrationTokenRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("registrationTokenId")
    private Integer registrationTokenId = null;

    @SerializedName("registrationToken")
    private String registrationToken = null;

    @SerializedName("newRegistrationToken")
    private String newRegistrationToken = null;

    /**
     * Returns "null" for an unset field, else its text with four spaces after each line break so
     * nested lines keep their indentation.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal, and a null
        // argument is unequal too.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateRegistrationTokenRequest updateRegistrationTokenRequest = (UpdateRegistrationTokenRequest) o;
        return Objects.equals(this.registrationTokenId, updateRegistrationTokenRequest.registrationTokenId) && Objects.equals(this.registrationToken, updateRegistrationTokenRequest.registrationToken) && Objects.equals(this.newRegistrationToken, updateRegistrationTokenRequest.newRegistrationToken);
    }

    public String getNewRegistrationToken() {
        return this.newRegistrationToken;
    }

    public String getRegistrationToken() {
        return this.registrationToken;
    }

    public Integer getRegistrationTokenId() {
        return this.registrationTokenId;
    }

    /**
     * Combines the three fields in order with Objects.hash; for example an id of 5 and two null
     * tokens gives ((31+5)*31+0)*31+0 = 34596.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.registrationTokenId, this.registrationToken, this.newRegistrationToken);
    }

    public UpdateRegistrationTokenRequest newRegistrationToken(String newRegistrationToken) {
        this.newRegistrationToken = newRegistrationToken;
        return this;
    }

    public UpdateRegistrationTokenRequest registrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
        return this;
    }

    public UpdateRegistrationTokenRequest registrationTokenId(Integer registrationTokenId) {
        this.registrationTokenId = registrationTokenId;
        return this;
    }

    public void setNewRegistrationToken(String newRegistrationToken) {
        this.newRegistrationToken = newRegistrationToken;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    public void setRegistrationTokenId(Integer registrationTokenId) {
        this.registrationTokenId = registrationTokenId;
    }

    /**
     * Prints the id and both tokens one per line; the last token's text and the closing brace are
     * passed separately to StringFormatter.buildString alongside the builder.
     */
    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class UpdateRegistrationTokenRequest {\n    registrationTokenId: ")
                .append(toIndentedString(this.registrationTokenId)).append("\n    registrationToken: ")
                .append(toIndentedString(this.registrationToken)).append("\n    newRegistrationToken: "),
                toIndentedString(this.newRegistrationToken), "\n}");
    }
}

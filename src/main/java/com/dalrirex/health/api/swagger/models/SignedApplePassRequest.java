/*
 * Holds two strings, passJson and applicationName, as a request body that Gson maps under keys of
 * the same names. Each string can be set directly or through a chaining method that returns this.
 * Value equality, hashing and the debug text all cover both fields, with the JSON text treated
 * only as an opaque string.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SignedApplePassRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Because this is a String, Gson writes it as a JSON string with its quotes escaped, not as a
     * nested object. Nothing here parses or checks the text.
     */
    @SerializedName("passJson")
    private String passJson = null;

    @SerializedName("applicationName")
    private String applicationName = null;

    /**
     * Get passJson
     *
     * @return passJson
     **/
    public String getPassJson() {
        return passJson;
    }

    public void setPassJson(String passJson) {
        this.passJson = passJson;
    }

    public SignedApplePassRequest passJson(String passJson) {
        this.passJson = passJson;
        return this;
    }

    /**
     * Get applicationName
     *
     * @return applicationName
     **/
    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public SignedApplePassRequest applicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignedApplePassRequest signedApplePassRequest = (SignedApplePassRequest) o;
        // Comparison is by exact text, so two requests whose passJson differs only by one
        // whitespace character are unequal.
        return Objects.equals(passJson, signedApplePassRequest.passJson) &&
                Objects.equals(applicationName, signedApplePassRequest.applicationName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(passJson, applicationName);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SignedApplePassRequest {\n");

        // If passJson spans several lines, toIndentedString puts four spaces after each line
        // break, so the text stays visually inside the braces.
        sb.append("    passJson: ").append(toIndentedString(passJson)).append("\n");
        sb.append("    applicationName: ").append(toIndentedString(applicationName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

/*
 * Carries two independent strings, en and fr, which Gson maps under keys of the same names. Each
 * string has a plain setter and a chaining method that returns this. equals, hashCode and toString
 * consider both fields, so two instances match only when both strings match, with nulls counted as
 * matching nulls.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ServiceUnavailable implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("en")
    private String en = null;

    @SerializedName("fr")
    private String fr = null;

    /**
     * Get en
     *
     * @return en
     **/
    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public ServiceUnavailable en(String en) {
        this.en = en;
        return this;
    }

    /**
     * Get fr
     *
     * @return fr
     **/
    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public ServiceUnavailable fr(String fr) {
        this.fr = fr;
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
        ServiceUnavailable serviceUnavailable = (ServiceUnavailable) o;
        // Both fields must match, and Objects.equals treats two nulls as equal, so two freshly
        // built instances compare equal.
        return Objects.equals(en, serviceUnavailable.en) &&
                Objects.equals(fr, serviceUnavailable.fr);
    }

    @Override
    public int hashCode() {
        // Objects.hash(en, fr) works out to 961 + 31 × hash(en) + hash(fr), with null counting as
        // 0. An empty instance therefore hashes to 961, and swapping the two strings usually
        // changes the result.
        return Objects.hash(en, fr);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceUnavailable {\n");

        sb.append("    en: ").append(toIndentedString(en)).append("\n");
        sb.append("    fr: ").append(toIndentedString(fr)).append("\n");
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

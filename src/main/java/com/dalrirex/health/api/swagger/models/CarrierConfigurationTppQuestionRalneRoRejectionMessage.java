/*
 * Holds two nullable strings, en and fr, each with a chaining setter that returns this, a void
 * setter and a getter. equals and hashCode compare both fields. toString lists them one per line
 * and indents any multi-line value.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import app.annotations.Alias;

import java.io.Serializable;
import java.util.Objects;

public class CarrierConfigurationTppQuestionRalneRoRejectionMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    @Alias("en")
    private String en = null;

    @Alias("fr")
    private String fr = null;

    public CarrierConfigurationTppQuestionRalneRoRejectionMessage en(String en) {
        this.en = en;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any object of another class, subclasses included, before the cast below
        // can fail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CarrierConfigurationTppQuestionRalneRoRejectionMessage carrierConfigurationTppQuestionRalneRoRejectionMessage = (CarrierConfigurationTppQuestionRalneRoRejectionMessage) o;
        return Objects.equals(this.en, carrierConfigurationTppQuestionRalneRoRejectionMessage.en)
                && Objects.equals(this.fr, carrierConfigurationTppQuestionRalneRoRejectionMessage.fr);
    }

    public CarrierConfigurationTppQuestionRalneRoRejectionMessage fr(String fr) {
        this.fr = fr;
        return this;
    }

    public String getEn() {
        return this.en;
    }

    public String getFr() {
        return this.fr;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always give equal
        // hashes. Null fields still hash without error.
        return Objects.hash(this.en, this.fr);
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class CarrierConfigurationTppQuestionRalneRoRejectionMessage {\n    en: ")
                .append(toIndentedString(this.en))
                .append("\n    fr: "), toIndentedString(this.fr), "\n}");
    }

    /**
     * Null becomes "null"; any other value has each newline followed by four spaces, e.g. "x\ny"
     * becomes "x\n    y".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

/*
 * Holds three nullable strings, cardImage, hintText and assistanceText, with a chaining setter
 * that returns this, a void setter and a getter for each. equals and hashCode cover all three
 * fields. toString prints them one per line and indents multi-line text through toIndentedString.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import app.annotations.Alias;

import java.io.Serializable;
import java.util.Objects;

public class CarrierRegistrationInstruction implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * cardImage is a String here, unlike the byte array images on Card, so it compares and hashes
     * by its text content.
     */
    @Alias("cardImage")
    private String cardImage = null;

    @Alias("hintText")
    private String hintText = null;

    @Alias("assistanceText")
    private String assistanceText = null;

    public CarrierRegistrationInstruction assistanceText(String assistanceText) {
        this.assistanceText = assistanceText;
        return this;
    }

    public CarrierRegistrationInstruction cardImage(String cardImage) {
        this.cardImage = cardImage;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument, or an object of any other class including subclasses, is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CarrierRegistrationInstruction carrierRegistrationInstruction = (CarrierRegistrationInstruction) o;
        return Objects.equals(this.cardImage, carrierRegistrationInstruction.cardImage)
                && Objects.equals(this.hintText, carrierRegistrationInstruction.hintText)
                && Objects.equals(this.assistanceText, carrierRegistrationInstruction.assistanceText);
    }

    public String getAssistanceText() {
        return this.assistanceText;
    }

    public String getCardImage() {
        return this.cardImage;
    }

    public String getHintText() {
        return this.hintText;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal instructions always hash the same; null
        // fields are allowed.
        return Objects.hash(this.cardImage, this.hintText, this.assistanceText);
    }

    public CarrierRegistrationInstruction hintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public void setAssistanceText(String assistanceText) {
        this.assistanceText = assistanceText;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class CarrierRegistrationInstruction {\n    cardImage: ")
                .append(toIndentedString(this.cardImage))
                .append("\n    hintText: ")
                .append(toIndentedString(this.hintText))
                .append("\n    assistanceText: "), toIndentedString(this.assistanceText), "\n}");
    }

    /**
     * Null prints as "null". Other values get four spaces after each newline so that multi-line
     * hint or assistance text stays inside the braces: "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

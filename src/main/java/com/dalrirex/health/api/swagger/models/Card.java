/*
 * Holds one card record: a nullable Integer type, front and back images as byte arrays, a name and
 * a list of CardField entries. Each field has a chaining setter that returns this, a void setter
 * and a getter, so a card can be built in one expression or filled in step by step. equals and
 * hashCode cover the same five fields in the same order. toString prints each field on its own
 * line and passes nested values through toIndentedString to indent them.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import app.annotations.Alias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Card implements Serializable {
    /**
     * Fixed at 1, so Java serialization checks streams against this value instead of one computed
     * from the class shape.
     */
    private static final long serialVersionUID = 1L;

    @Alias("cardType")
    private Integer cardType = null;

    @Alias("frontCardImage")
    private byte[] frontCardImage = null;

    @Alias("backCardImage")
    private byte[] backCardImage = null;

    @Alias("cardName")
    private String cardName = null;

    @Alias("fields")
    private List<CardField> fields = null;

    /**
     * Creates the list on first use, so a card with no fields yet can still start one. After
     * fields(list) or setFields(list) it appends to the caller's own list, since neither of those
     * copies it.
     */
    public Card addFieldsItem(CardField fieldsItem) {
        if (this.fields == null) {
            this.fields = new ArrayList<>();
        }
        this.fields.add(fieldsItem);
        return this;
    }

    public Card backCardImage(byte[] backCardImage) {
        this.backCardImage = backCardImage;
        return this;
    }

    public Card cardName(String cardName) {
        this.cardName = cardName;
        return this;
    }

    public Card cardType(Integer cardType) {
        this.cardType = cardType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Card.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Card card = (Card) o;
        return Objects.equals(this.cardType, card.cardType)
                && Objects.equals(this.frontCardImage, card.frontCardImage)
                && Objects.equals(this.backCardImage, card.backCardImage)
                && Objects.equals(this.cardName, card.cardName)
                && Objects.equals(this.fields, card.fields);
    }

    public Card fields(List<CardField> fields) {
        this.fields = fields;
        return this;
    }

    public Card frontCardImage(byte[] frontCardImage) {
        this.frontCardImage = frontCardImage;
        return this;
    }

    public byte[] getBackCardImage() {
        return this.backCardImage;
    }

    public String getCardName() {
        return this.cardName;
    }

    public Integer getCardType() {
        return this.cardType;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this card.
     */
    public List<CardField> getFields() {
        return this.fields;
    }

    public byte[] getFrontCardImage() {
        return this.frontCardImage;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.cardType, this.frontCardImage, this.backCardImage, this.cardName, this.fields);
    }

    public void setBackCardImage(byte[] backCardImage) {
        this.backCardImage = backCardImage;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setFields(List<CardField> fields) {
        this.fields = fields;
    }

    public void setFrontCardImage(byte[] frontCardImage) {
        this.frontCardImage = frontCardImage;
    }

    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class Card {\n    cardType: ")
                .append(toIndentedString(this.cardType))
                .append("\n    frontCardImage: ")
                .append(toIndentedString(this.frontCardImage))
                .append("\n    backCardImage: ")
                .append(toIndentedString(this.backCardImage))
                .append("\n    cardName: ")
                .append(toIndentedString(this.cardName))
                .append("\n    fields: "), toIndentedString(this.fields), "\n}");
    }

    /**
     * Null gives "null". Otherwise every newline gains four spaces, so a nested value's lines sit
     * under its label: "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

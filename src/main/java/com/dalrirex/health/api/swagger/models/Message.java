/*
 * Holds one message record as a Gson-mapped data object in which each field is bound to a JSON key
 * by its annotation and stays null until it is set or filled in by deserialization. Values go in
 * through the void setters or through the same-named fluent methods, which return this so calls
 * can be chained, and come back out through the getters. equals and hashCode use the same eight
 * fields, so equal messages always hash alike. toString prints each field on its own indented line
 * through toIndentedString.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

public class Message implements Serializable {
    /**
     * Fixes the Java serialization stream version, so a stored instance reads back only while this
     * value matches the class.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("messageId")
    private Integer messageId = null;
    @SerializedName("messageDate")
    private DateTime messageDate = null;
    @SerializedName("messageTitle")
    private String messageTitle = null;
    @SerializedName("messageDescription")
    private String messageDescription = null;
    @SerializedName("messageType")
    private Integer messageType = null;
    @SerializedName("claimId")
    private Integer claimId = null;
    @SerializedName("status")
    private Integer status = null;
    @SerializedName("messageRead")
    private Boolean messageRead = null;

    /**
     * Returns "null" for a null field, and otherwise the value's text with four spaces added after
     * every line break, so a multi-line value stays indented under its label; for example "a\nb"
     * becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter that stores the value and returns this same instance, so new
     * Message().messageId(1).claimId(2) builds a message in one expression.
     */
    public Message claimId(Integer claimId) {
        this.claimId = claimId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain Message, which keeps equals symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        Message message = (Message) o;
        // Objects.equals counts two nulls as a match, so two new messages with nothing set compare
        // equal; these seven fields and messageRead below must all match.
        if ((Objects.equals(this.messageId, message.messageId)) && (Objects.equals(this.messageDate, message.messageDate)) &&
                (Objects.equals(this.messageTitle, message.messageTitle)) && (Objects.equals(this.messageDescription, message.messageDescription)) && (Objects.equals(this.messageType, message.messageType)) && (Objects.equals(this.claimId, message.claimId)) && (Objects.equals(this.status, message.status))) {
            if (Objects.equals(this.messageRead, message.messageRead)) {
                return equal;
            }
        }
        // Reached as soon as any one of the eight fields differs.
        equal = false;
        return equal;
    }

    public Integer getClaimId() {
        return this.claimId;
    }

    public DateTime getMessageDate() {
        return this.messageDate;
    }

    public String getMessageDescription() {
        return this.messageDescription;
    }

    public Integer getMessageId() {
        return this.messageId;
    }

    public String getMessageTitle() {
        return this.messageTitle;
    }

    public Integer getMessageType() {
        return this.messageType;
    }

    public Integer getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields that equals compares, so changing any field changes the hash;
        // a message mutated while it is a key in a hash map or set can no longer be found there.
        return Objects.hash(new Object[]{this.messageId, this.messageDate, this.messageTitle, this.messageDescription, this.messageType, this.claimId, this.status, this.messageRead});
    }

    /**
     * Uses the "is" prefix for the Boolean field and returns null, not false, when the flag was
     * never set.
     */
    public Boolean isMessageRead() {
        return this.messageRead;
    }

    public Message messageDate(DateTime messageDate) {
        this.messageDate = messageDate;
        return this;
    }

    public Message messageDescription(String messageDescription) {
        this.messageDescription = messageDescription;
        return this;
    }

    public Message messageId(Integer messageId) {
        this.messageId = messageId;
        return this;
    }

    public Message messageRead(Boolean messageRead) {
        this.messageRead = messageRead;
        return this;
    }

    public Message messageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
        return this;
    }

    public Message messageType(Integer messageType) {
        this.messageType = messageType;
        return this;
    }

    public void setClaimId(Integer claimId) {
        this.claimId = claimId;
    }

    public void setMessageDate(DateTime messageDate) {
        this.messageDate = messageDate;
    }

    public void setMessageDescription(String messageDescription) {
        this.messageDescription = messageDescription;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public void setMessageRead(Boolean messageRead) {
        this.messageRead = messageRead;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Message status(Integer status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        // With only messageId 5 set, the output starts "class Message {\n    messageId: 5\n
        // messageDate: null" and ends with "\n}".
        return "class Message {\n    messageId: " + toIndentedString(this.messageId) + "\n    messageDate: " + toIndentedString(this.messageDate) + "\n    messageTitle: " + toIndentedString(this.messageTitle) + "\n    messageDescription: " + toIndentedString(this.messageDescription) + "\n    messageType: " + toIndentedString(this.messageType) + "\n    claimId: " + toIndentedString(this.claimId) + "\n    status: " + toIndentedString(this.status) + "\n    messageRead: " + toIndentedString(this.messageRead) + "\n}";
    }
}

/*
 * Wraps the single reference number from an upload answer, which Gson reads under the key
 * referenceNumber and leaves null when absent. equals, hashCode and toString each use only that
 * one field.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * 201 answer of a supporting-document upload: the reference number given to the upload.
 */
public class InlineResponse2011 implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("referenceNumber")
    private String referenceNumber = null;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InlineResponse2011 other = (InlineResponse2011) o;
        // Two answers are equal exactly when their reference numbers match, with two nulls
        // counting as a match.
        return Objects.equals(this.referenceNumber, other.referenceNumber);
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value gives 31 plus that value's hash, so a null reference number
        // hashes to 31.
        return Objects.hash(referenceNumber);
    }

    @Override
    public String toString() {
        return "class InlineResponse2011 {"
                + "\n    referenceNumber: " + referenceNumber + "\n}";
    }
}

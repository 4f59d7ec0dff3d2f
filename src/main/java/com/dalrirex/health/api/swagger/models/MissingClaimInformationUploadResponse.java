/*
 * Holds the single value Gson reads from the upload answer's referenceNumber key. The field stays
 * null when the key is absent or JSON null, and equality, hashing and printing all turn on that
 * one field.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Answer to sending information missing from a claim: the claim's reference number.
 */
public class MissingClaimInformationUploadResponse implements Serializable {

    /**
     * Pinned at 1, so Java serialization accepts streams written by builds with compatible fields
     * instead of deriving an id from the class shape.
     */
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
        MissingClaimInformationUploadResponse other = (MissingClaimInformationUploadResponse) o;
        return Objects.equals(this.referenceNumber, other.referenceNumber);
    }

    @Override
    public int hashCode() {
        // With referenceNumber null the hash is 31 * 1 + 0 = 31.
        return Objects.hash(referenceNumber);
    }

    @Override
    public String toString() {
        return "class MissingClaimInformationUploadResponse {"
                + "\n    referenceNumber: " + referenceNumber + "\n}";
    }
}

/*
 * Groups a reference number, two lists and a Boolean flag into one request body that Gson maps
 * through the SerializedName keys. The lists hold DoctorReferralDocument and MissingClaimFields
 * items and start as null. They are filled either by handing over a whole list through the setter
 * or fluent method, or item by item through the add...Item methods, which create an ArrayList on
 * first use. equals and hashCode compare the lists with List equality, so element order and each
 * element's own equals decide the result.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MissingClaimInformationUploadRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("referenceNumber")
    private String referenceNumber = null;
    /**
     * Null until set or added to; in that state the getter returns null, not an empty list.
     */
    @SerializedName("doctorReferralDocuments")
    private List<DoctorReferralDocument> doctorReferralDocuments = null;
    @SerializedName("missingClaimFields")
    private List<MissingClaimFields> missingClaimFields = null;
    /**
     * Boxed Boolean with three states: null while unset, otherwise true or false.
     */
    @SerializedName("applyHcsaOnly")
    private Boolean applyHcsaOnly = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public List<DoctorReferralDocument> getDoctorReferralDocuments() {
        return this.doctorReferralDocuments;
    }

    public List<MissingClaimFields> getMissingClaimFields() {
        return this.missingClaimFields;
    }

    public String getReferenceNumber() {
        return this.referenceNumber;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it to boolean gets a NullPointerException
     * while the flag is unset.
     */
    public Boolean isApplyHcsaOnly() {
        return this.applyHcsaOnly;
    }

    public void setApplyHcsaOnly(Boolean applyHcsaOnly) {
        this.applyHcsaOnly = applyHcsaOnly;
    }

    /**
     * Stores the caller's list by reference without copying it, so later changes to that list show
     * up here; an unmodifiable list makes addDoctorReferralDocumentsItem throw
     * UnsupportedOperationException.
     */
    public void setDoctorReferralDocuments(List<DoctorReferralDocument> doctorReferralDocuments) {
        this.doctorReferralDocuments = doctorReferralDocuments;
    }

    public void setMissingClaimFields(List<MissingClaimFields> missingClaimFields) {
        this.missingClaimFields = missingClaimFields;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MissingClaimInformationUploadRequest {\n");
        sb.append("    referenceNumber: ");
        sb.append(toIndentedString(this.referenceNumber));
        sb.append("\n");
        sb.append("    doctorReferralDocuments: ");
        sb.append(toIndentedString(this.doctorReferralDocuments));
        sb.append("\n");
        sb.append("    missingClaimFields: ");
        sb.append(toIndentedString(this.missingClaimFields));
        sb.append("\n");
        sb.append("    applyHcsaOnly: ");
        sb.append(toIndentedString(this.applyHcsaOnly));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Creates the list on first use so that adding works on a null field; two calls starting from
     * null leave a two-item list in call order, and a null argument is stored as a null element.
     */
    public MissingClaimInformationUploadRequest addDoctorReferralDocumentsItem(DoctorReferralDocument doctorReferralDocument) {
        if (this.doctorReferralDocuments == null) {
            this.doctorReferralDocuments = new ArrayList<>();
        }
        this.doctorReferralDocuments.add(doctorReferralDocument);
        return this;
    }

    /**
     * Applies the same lazy creation to the missing-fields list; a list passed in through the
     * setter or fluent method is appended to directly.
     */
    public MissingClaimInformationUploadRequest addMissingClaimFieldsItem(MissingClaimFields missingClaimFieldsItem) {
        if (this.missingClaimFields == null) {
            this.missingClaimFields = new ArrayList<>();
        }
        this.missingClaimFields.add(missingClaimFieldsItem);
        return this;
    }

    public MissingClaimInformationUploadRequest applyHcsaOnly(Boolean applyHcsaOnly) {
        this.applyHcsaOnly = applyHcsaOnly;
        return this;
    }

    public MissingClaimInformationUploadRequest doctorReferralDocuments(List<DoctorReferralDocument> doctorReferralDocuments) {
        this.doctorReferralDocuments = doctorReferralDocuments;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MissingClaimInformationUploadRequest missingClaimInformationUploadRequest = (MissingClaimInformationUploadRequest) o;
        // A null list and an empty list are unequal here, so a request whose list was never
        // touched differs from one given an empty list.
        return Objects.equals(this.referenceNumber, missingClaimInformationUploadRequest.referenceNumber) && Objects.equals(this.doctorReferralDocuments, missingClaimInformationUploadRequest.doctorReferralDocuments) && Objects.equals(this.missingClaimFields, missingClaimInformationUploadRequest.missingClaimFields) && Objects.equals(this.applyHcsaOnly, missingClaimInformationUploadRequest.applyHcsaOnly);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.referenceNumber, this.doctorReferralDocuments, this.missingClaimFields, this.applyHcsaOnly);
    }

    public MissingClaimInformationUploadRequest missingClaimFields(List<MissingClaimFields> missingClaimFields) {
        this.missingClaimFields = missingClaimFields;
        return this;
    }

    public MissingClaimInformationUploadRequest referenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
        return this;
    }
}

/*
 * Carries one supporting document: an owner id, a description, two integer codes for type and
 * category, the file's bytes, its file name and a reference number, each bound to its JSON key by
 * a Gson SerializedName annotation. Each field can be set through a void setter or through a
 * same-named method that returns this, so a request can be built in one chained expression and
 * then read back through getters. equals, hashCode and toString each cover all seven fields in
 * declaration order.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SupportingDocumentRequest implements Serializable {
    private static final long serialVersionUID = 1;
    @SerializedName("claimantId")
    private String claimantId = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("documentType")
    private Integer documentType = null;
    /**
     * Holds the array reference it is given, because neither the setter, the chaining method nor
     * the getter copies it. Changes made to that array after setting it, or to the array the
     * getter returns, therefore show up in this request.
     */
    @SerializedName("document")
    private byte[] document = null;
    @SerializedName("filename")
    private String filename = null;
    @SerializedName("referenceNumber")
    private String referenceNumber = null;
    @SerializedName("documentCategory")
    private Integer documentCategory = null;

    /**
     * Maps null to the text "null", otherwise indents every line after the first by four spaces so
     * multi-line values line up under their label in toString.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Assigns and returns this same instance so calls chain, for example new
     * SupportingDocumentRequest().claimantId(id).filename(name).document(bytes); the other
     * builder-style methods below work the same way.
     */
    public SupportingDocumentRequest claimantId(String claimantId) {
        this.claimantId = claimantId;
        return this;
    }

    public SupportingDocumentRequest description(String description) {
        this.description = description;
        return this;
    }

    public SupportingDocumentRequest document(byte[] document) {
        this.document = document;
        return this;
    }

    public SupportingDocumentRequest documentCategory(Integer documentCategory) {
        this.documentCategory = documentCategory;
        return this;
    }

    public SupportingDocumentRequest documentType(Integer documentType) {
        this.documentType = documentType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or any other runtime class, including a subclass, is unequal, so past
        // this point the cast cannot fail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SupportingDocumentRequest supportingDocumentRequest = (SupportingDocumentRequest) o;
        return Objects.equals(this.claimantId, supportingDocumentRequest.claimantId) && Objects.equals(this.description, supportingDocumentRequest.description) && Objects.equals(this.documentType, supportingDocumentRequest.documentType) && Objects.equals(this.document, supportingDocumentRequest.document) && Objects.equals(this.filename, supportingDocumentRequest.filename) && Objects.equals(this.referenceNumber, supportingDocumentRequest.referenceNumber) && Objects.equals(this.documentCategory, supportingDocumentRequest.documentCategory);
    }

    public SupportingDocumentRequest filename(String filename) {
        this.filename = filename;
        return this;
    }

    public String getClaimantId() {
        return this.claimantId;
    }

    public String getDescription() {
        return this.description;
    }

    public byte[] getDocument() {
        return this.document;
    }

    public Integer getDocumentCategory() {
        return this.documentCategory;
    }

    public Integer getDocumentType() {
        return this.documentType;
    }

    public String getFilename() {
        return this.filename;
    }

    public String getReferenceNumber() {
        return this.referenceNumber;
    }

    /**
     * Hashes the same seven fields that equals compares, in the same order, so equal requests give
     * equal hash codes; an unset field adds 0 to the running total before the next multiplication
     * by 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.claimantId, this.description, this.documentType, this.document, this.filename, this.referenceNumber, this.documentCategory);
    }

    public SupportingDocumentRequest referenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
        return this;
    }

    public void setClaimantId(String claimantId) {
        this.claimantId = claimantId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocument(byte[] document) {
        this.document = document;
    }

    public void setDocumentCategory(Integer documentCategory) {
        this.documentCategory = documentCategory;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * Lists the fields one per line in declaration order. The builder holds everything up to the
     * last label, while documentCategory's text and the closing brace go to
     * StringFormatter.buildString as separate arguments, and its result is returned.
     */
    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class SupportingDocumentRequest {\n    claimantId: ")
                .append(toIndentedString(this.claimantId)).append("\n    description: ")
                .append(toIndentedString(this.description)).append("\n    documentType: ")
                .append(toIndentedString(this.documentType)).append("\n    document: ").append(toIndentedString(this.document))
                .append("\n    filename: ").append(toIndentedString(this.filename)).append("\n    referenceNumber: ")
                .append(toIndentedString(this.referenceNumber)).append("\n    documentCategory: "),
                toIndentedString(this.documentCategory), "\n}");
    }
}

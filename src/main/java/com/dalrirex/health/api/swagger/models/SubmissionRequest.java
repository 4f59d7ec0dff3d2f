/*
 * Gathers the fields of a submission request. Five are scalars: claimantId, benefitType,
 * applyHcsa, providerId and missingFieldSubmissionType. Three are lists: claimItems, documents and
 * tppQuestions. Gson maps each field under a key equal to its name. A caller fills the object with
 * setters or with chaining methods that return this, and appends to the lists one element at a
 * time through the add…Item methods. claimItems starts as an empty list, while documents and
 * tppQuestions start null and are created on the first add, which affects both the JSON and
 * equality. equals, hashCode and toString cover all eight fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubmissionRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * claimantId is text while providerId is an Integer, so the two identifiers are not
     * interchangeable at compile time, and this class checks the format of neither.
     */
    @SerializedName("claimantId")
    private String claimantId = null;

    @SerializedName("benefitType")
    private Integer benefitType = null;

    @SerializedName("applyHcsa")
    private Boolean applyHcsa = null;

    @SerializedName("providerId")
    private Integer providerId = null;

    /**
     * Starts as an empty ArrayList so that addClaimItemsItem can append without a null check. If
     * Gson builds the object through the implicit no-argument constructor and the JSON lacks this
     * key, the empty list remains.
     */
    @SerializedName("claimItems")
    private List<SubmissionRequestClaimItems> claimItems = new ArrayList<SubmissionRequestClaimItems>();

    /**
     * Unlike claimItems, this list is null until it is set or until addDocumentsItem is first
     * called. A null list and an empty list are not equal, so the two starting states give
     * different equals results.
     */
    @SerializedName("documents")
    private List<InlineResponse201> documents = null;

    @SerializedName("missingFieldSubmissionType")
    private Integer missingFieldSubmissionType = null;

    @SerializedName("tppQuestions")
    private List<SubmissionRequestTppQuestions> tppQuestions = null;

    /**
     * Get claimantId
     *
     * @return claimantId
     **/
    public String getClaimantId() {
        return claimantId;
    }

    public void setClaimantId(String claimantId) {
        this.claimantId = claimantId;
    }

    public SubmissionRequest claimantId(String claimantId) {
        this.claimantId = claimantId;
        return this;
    }

    /**
     * Get benefitType
     *
     * @return benefitType
     **/
    public Integer getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(Integer benefitType) {
        this.benefitType = benefitType;
    }

    public SubmissionRequest benefitType(Integer benefitType) {
        this.benefitType = benefitType;
        return this;
    }

    /**
     * Get applyHcsa
     *
     * @return applyHcsa
     **/
    public Boolean isApplyHcsa() {
        // Returns the boxed Boolean, which is null when it was never set. A caller that unboxes
        // it, as in if (request.isApplyHcsa()), then gets a NullPointerException.
        return applyHcsa;
    }

    public void setApplyHcsa(Boolean applyHcsa) {
        this.applyHcsa = applyHcsa;
    }

    public SubmissionRequest applyHcsa(Boolean applyHcsa) {
        this.applyHcsa = applyHcsa;
        return this;
    }

    /**
     * Get providerId
     *
     * @return providerId
     **/
    public Integer getProviderId() {
        return providerId;
    }

    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public SubmissionRequest providerId(Integer providerId) {
        this.providerId = providerId;
        return this;
    }

    /**
     * Get claimItems
     *
     * @return claimItems
     **/
    public List<SubmissionRequestClaimItems> getClaimItems() {
        return claimItems;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes made through that
     * reference, or through getClaimItems, show up in this request.
     */
    public void setClaimItems(List<SubmissionRequestClaimItems> claimItems) {
        this.claimItems = claimItems;
    }

    public SubmissionRequest claimItems(List<SubmissionRequestClaimItems> claimItems) {
        this.claimItems = claimItems;
        return this;
    }

    /**
     * Appends to the existing list without a null check, so it relies on claimItems being
     * non-null. That holds from construction unless null was passed to setClaimItems or
     * claimItems.
     */
    public SubmissionRequest addClaimItemsItem(SubmissionRequestClaimItems claimItemsItem) {
        this.claimItems.add(claimItemsItem);
        return this;
    }

    /**
     * Get documents
     *
     * @return documents
     **/
    public List<InlineResponse201> getDocuments() {
        return documents;
    }

    public void setDocuments(List<InlineResponse201> documents) {
        this.documents = documents;
    }

    public SubmissionRequest documents(List<InlineResponse201> documents) {
        this.documents = documents;
        return this;
    }

    public SubmissionRequest addDocumentsItem(InlineResponse201 documentsItem) {
        // Creates the list on the first add; after two calls, documents holds those two items in
        // call order.
        if (this.documents == null) {
            this.documents = new ArrayList<InlineResponse201>();
        }
        this.documents.add(documentsItem);
        return this;
    }

    /**
     * Get missingFieldSubmissionType
     *
     * @return missingFieldSubmissionType
     **/
    public Integer getMissingFieldSubmissionType() {
        return missingFieldSubmissionType;
    }

    public void setMissingFieldSubmissionType(Integer missingFieldSubmissionType) {
        this.missingFieldSubmissionType = missingFieldSubmissionType;
    }

    public SubmissionRequest missingFieldSubmissionType(Integer missingFieldSubmissionType) {
        this.missingFieldSubmissionType = missingFieldSubmissionType;
        return this;
    }

    /**
     * Get tppQuestions
     *
     * @return tppQuestions
     **/
    public List<SubmissionRequestTppQuestions> getTppQuestions() {
        return tppQuestions;
    }

    public void setTppQuestions(List<SubmissionRequestTppQuestions> tppQuestions) {
        this.tppQuestions = tppQuestions;
    }

    public SubmissionRequest tppQuestions(List<SubmissionRequestTppQuestions> tppQuestions) {
        this.tppQuestions = tppQuestions;
        return this;
    }

    public SubmissionRequest addTppQuestionsItem(SubmissionRequestTppQuestions tppQuestionsItem) {
        // Uses the same lazy creation as documents: the list exists only once the first question
        // has been added or a list has been set.
        if (this.tppQuestions == null) {
            this.tppQuestions = new ArrayList<SubmissionRequestTppQuestions>();
        }
        this.tppQuestions.add(tppQuestionsItem);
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
        SubmissionRequest submissionRequest = (SubmissionRequest) o;
        // List fields compare element by element in order, so the same claim items in a different
        // order make two requests unequal.
        return Objects.equals(claimantId, submissionRequest.claimantId) &&
                Objects.equals(benefitType, submissionRequest.benefitType) &&
                Objects.equals(applyHcsa, submissionRequest.applyHcsa) &&
                Objects.equals(providerId, submissionRequest.providerId) &&
                Objects.equals(claimItems, submissionRequest.claimItems) &&
                Objects.equals(documents, submissionRequest.documents) &&
                Objects.equals(missingFieldSubmissionType, submissionRequest.missingFieldSubmissionType) &&
                Objects.equals(tppQuestions, submissionRequest.tppQuestions);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal requests hash alike. Each list adds its
        // List.hashCode, which depends on element order.
        return Objects.hash(claimantId, benefitType, applyHcsa, providerId, claimItems, documents, missingFieldSubmissionType, tppQuestions);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SubmissionRequest {\n");

        sb.append("    claimantId: ").append(toIndentedString(claimantId)).append("\n");
        sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
        sb.append("    applyHcsa: ").append(toIndentedString(applyHcsa)).append("\n");
        sb.append("    providerId: ").append(toIndentedString(providerId)).append("\n");
        // Each list prints through its own toString. Any line breaks in that text get four extra
        // spaces, so multi-line element blocks sit indented under the field label.
        sb.append("    claimItems: ").append(toIndentedString(claimItems)).append("\n");
        sb.append("    documents: ").append(toIndentedString(documents)).append("\n");
        sb.append("    missingFieldSubmissionType: ").append(toIndentedString(missingFieldSubmissionType)).append("\n");
        sb.append("    tppQuestions: ").append(toIndentedString(tppQuestions)).append("\n");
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

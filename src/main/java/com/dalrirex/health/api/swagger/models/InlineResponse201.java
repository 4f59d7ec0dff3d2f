package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the server answers to a document upload: the id the document is kept under. A claim
 * submission lists these to name the documents that go with it.
 */
public class InlineResponse201 implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("documentId")
    private Integer documentId = null;

    public InlineResponse201 documentId(Integer documentId) {
        this.documentId = documentId;
        return this;
    }

    public Integer getDocumentId() {
        return documentId;
    }
}

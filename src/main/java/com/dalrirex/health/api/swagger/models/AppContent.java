/*
 * Holds one profile resource as Gson reads it: a name and description, a logo address, an email
 * and phone, and two address-and-label pairs, one for a web link and one for a document download.
 * Every field is a nullable String that stays null when its key is absent, and each has a getter
 * and a setter with no checks. equals, hashCode and toString each cover all nine fields in the
 * same order, so adding a field means touching all three.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * One resource card of the profile screen: a logo, text, contact details and up to two links.
 */
public class AppContent implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("logoUrl")
    private String logoUrl = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("phone")
    private String phone = null;

    /**
     * Paired with linkButtonText; the class does not require both halves or neither to be present,
     * so a reader must handle one without the other.
     */
    @SerializedName("url")
    private String url = null;

    @SerializedName("linkButtonText")
    private String linkButtonText = null;

    /**
     * Second address-and-label pair, read like url and linkButtonText; either half may be null
     * independently.
     */
    @SerializedName("documentDownloadUrl")
    private String documentDownloadUrl = null;

    @SerializedName("documentDownloadButtonText")
    private String documentDownloadButtonText = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLinkButtonText() {
        return linkButtonText;
    }

    public void setLinkButtonText(String linkButtonText) {
        this.linkButtonText = linkButtonText;
    }

    public String getDocumentDownloadUrl() {
        return documentDownloadUrl;
    }

    public void setDocumentDownloadUrl(String documentDownloadUrl) {
        this.documentDownloadUrl = documentDownloadUrl;
    }

    public String getDocumentDownloadButtonText() {
        return documentDownloadButtonText;
    }

    public void setDocumentDownloadButtonText(String documentDownloadButtonText) {
        this.documentDownloadButtonText = documentDownloadButtonText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppContent other = (AppContent) o;
        // Compares fields with Objects.equals, so a card with a null phone equals only another
        // card whose phone is also null, never one with an empty string.
        return Objects.equals(this.name, other.name) && Objects.equals(this.description, other.description) && Objects.equals(this.logoUrl, other.logoUrl) && Objects.equals(this.email, other.email) && Objects.equals(this.phone, other.phone) && Objects.equals(this.url, other.url) && Objects.equals(this.linkButtonText, other.linkButtonText) && Objects.equals(this.documentDownloadUrl, other.documentDownloadUrl) && Objects.equals(this.documentDownloadButtonText, other.documentDownloadButtonText);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal cards always get equal
        // hashes; reordering the arguments changes the hash values but does not break that rule.
        return Objects.hash(name, description, logoUrl, email, phone, url, linkButtonText, documentDownloadUrl, documentDownloadButtonText);
    }

    @Override
    public String toString() {
        // String concatenation prints an unset field as null, e.g. "name: null".
        return "class AppContent {"
                + "\n    name: " + name
                + "\n    description: " + description
                + "\n    logoUrl: " + logoUrl
                + "\n    email: " + email
                + "\n    phone: " + phone
                + "\n    url: " + url
                + "\n    linkButtonText: " + linkButtonText
                + "\n    documentDownloadUrl: " + documentDownloadUrl
                + "\n    documentDownloadButtonText: " + documentDownloadButtonText + "\n}";
    }
}

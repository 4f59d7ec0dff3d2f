/*
 * Holds five nullable strings describing a certificate: group name and number, certificate name
 * and number, and an age group. Each has a chaining setter that returns this, a void setter and a
 * getter. equals and hashCode use all five fields in declaration order. toString prints each field
 * on its own line and indents multi-line values through toIndentedString.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import app.annotations.Alias;

import java.io.Serializable;
import java.util.Objects;

public class Certificate implements Serializable {
    /**
     * Fixed at 1, so Java serialization checks streams against this value rather than one computed
     * from the class.
     */
    private static final long serialVersionUID = 1L;

    @Alias("groupName")
    private String groupName = null;

    @Alias("certificateName")
    private String certificateName = null;

    /**
     * groupNumber and certificateNumber are Strings, so leading zeros and non-digit characters are
     * kept as given and compared as text.
     */
    @Alias("groupNumber")
    private String groupNumber = null;

    @Alias("certificateNumber")
    private String certificateNumber = null;

    @Alias("certificateAgeGroup")
    private String certificateAgeGroup = null;

    /**
     * Chaining setters store the value as given, null included, and return this, e.g. new
     * Certificate().groupNumber(g).certificateNumber(c).
     */
    public Certificate certificateAgeGroup(String certificateAgeGroup) {
        this.certificateAgeGroup = certificateAgeGroup;
        return this;
    }

    public Certificate certificateName(String certificateName) {
        this.certificateName = certificateName;
        return this;
    }

    public Certificate certificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means only exact Certificate instances
        // can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Certificate certificate = (Certificate) o;
        // Two certificates match only if all five fields match, with two nulls counting as equal.
        return Objects.equals(this.groupName, certificate.groupName)
                && Objects.equals(this.certificateName, certificate.certificateName)
                && Objects.equals(this.groupNumber, certificate.groupNumber)
                && Objects.equals(this.certificateNumber, certificate.certificateNumber)
                && Objects.equals(this.certificateAgeGroup, certificate.certificateAgeGroup);
    }

    public String getCertificateAgeGroup() {
        return this.certificateAgeGroup;
    }

    public String getCertificateName() {
        return this.certificateName;
    }

    public String getCertificateNumber() {
        return this.certificateNumber;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getGroupNumber() {
        return this.groupNumber;
    }

    public Certificate groupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public Certificate groupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals reads, so equal certificates give equal hashes.
        return Objects.hash(this.groupName, this.certificateName, this.groupNumber, this.certificateNumber,
                this.certificateAgeGroup);
    }

    public void setCertificateAgeGroup(String certificateAgeGroup) {
        this.certificateAgeGroup = certificateAgeGroup;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class Certificate {\n    groupName: ")
                .append(toIndentedString(this.groupName))
                .append("\n    certificateName: ")
                .append(toIndentedString(this.certificateName))
                .append("\n    groupNumber: ")
                .append(toIndentedString(this.groupNumber))
                .append("\n    certificateNumber: ")
                .append(toIndentedString(this.certificateNumber))
                .append("\n    certificateAgeGroup: "), toIndentedString(this.certificateAgeGroup), "\n}");
    }

    /**
     * Null becomes "null". Otherwise each newline is followed by four spaces, so "A\nB" turns into
     * "A\n    B".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

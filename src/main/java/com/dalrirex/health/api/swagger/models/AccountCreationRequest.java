/*
 * Holds an account-creation request as mutable, nullable properties that Gson reads and writes
 * under the names in @SerializedName, so renaming a Java field leaves the JSON name unchanged.
 * Each property has a chaining setter that returns this, plus a getter and a plain setter, all
 * working on the same field. equals and hashCode both read all nine fields, so two requests built
 * from the same values compare equal and hash alike.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * The new-account form as the API takes it (POST account); language 1 English, 2 French.
 */
public class AccountCreationRequest implements Serializable {

    /**
     * Java serialization compares this value when reading a stream; a stream written with a
     * different value fails with InvalidClassException, so change it only when old streams must be
     * refused.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("groupNumber")
    private String groupNumber = null;

    @SerializedName("certificateNumber")
    private String certificateNumber = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("username")
    private String username = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("dateOfBirth")
    private String dateOfBirth = null;

    @SerializedName("postalCode")
    private String postalCode = null;

    /**
     * Boxed, so an unset language stays null rather than 0, the same as every other field starts.
     */
    @SerializedName("language")
    private Integer language = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * Chaining form: new AccountCreationRequest().groupNumber("123").language(1) sets two fields
     * and yields the same object.
     */
    public AccountCreationRequest groupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
        return this;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public AccountCreationRequest certificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
        return this;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public AccountCreationRequest email(String email) {
        this.email = email;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public AccountCreationRequest username(String username) {
        this.username = username;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public AccountCreationRequest password(String password) {
        this.password = password;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public AccountCreationRequest dateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
        return this;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public AccountCreationRequest postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public AccountCreationRequest language(Integer language) {
        this.language = language;
        return this;
    }

    public Integer getLanguage() {
        return language;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public AccountCreationRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals a plain
        // one and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountCreationRequest other = (AccountCreationRequest) o;
        return Objects.equals(this.groupNumber, other.groupNumber) && Objects.equals(this.certificateNumber, other.certificateNumber) && Objects.equals(this.email, other.email) && Objects.equals(this.username, other.username) && Objects.equals(this.password, other.password) && Objects.equals(this.dateOfBirth, other.dateOfBirth) && Objects.equals(this.postalCode, other.postalCode) && Objects.equals(this.language, other.language) && Objects.equals(this.lastName, other.lastName);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal requests get equal hashes;
        // setting any field afterwards changes the hash, so a request held in a HashSet or used as
        // a HashMap key must not be changed.
        return Objects.hash(groupNumber, certificateNumber, email, username, password, dateOfBirth, postalCode, language, lastName);
    }

    @Override
    public String toString() {
        // Lists each field on its own line under its Java name, and a null field prints as "null".
        return "class AccountCreationRequest {"
                + "\n    groupNumber: " + groupNumber
                + "\n    certificateNumber: " + certificateNumber
                + "\n    email: " + email
                + "\n    username: " + username
                + "\n    password: " + password
                + "\n    dateOfBirth: " + dateOfBirth
                + "\n    postalCode: " + postalCode
                + "\n    language: " + language
                + "\n    lastName: " + lastName + "\n}";
    }
}

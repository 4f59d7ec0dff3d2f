/*
 * Maps eleven JSON keys onto nullable fields that Gson fills directly, bypassing the setters. Most
 * fields have a getter, a void setter and a fluent method. providerId lacks the fluent form,
 * professionalClass has only a getter, and addressLine2 has only the fluent method. equals and
 * hashCode compare all eleven fields. toString builds labelled lines in a StringBuilder and hands
 * it, the last value and the closing brace to StringFormatter.buildString.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Data model of one service provider, as the provider search returns it and as the app fills it
 * in when a member adds a provider. Province and country are integer ids, not names. Every field
 * starts null; the fluent setters return this so a new provider can be built in one chain.
 */
public class Provider implements Serializable {
    /**
     * Pinned at 1 so Java serialization keeps accepting instances written by builds with
     * compatible fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Set only by Gson or setProviderId, since no fluent method exists for it.
     */
    @SerializedName("providerId")
    private Integer providerId = null;

    @SerializedName("providerNumber")
    private String providerNumber = null;

    @SerializedName("providerName")
    private String providerName = null;

    /** Only ever read: the search results carry it, a provider added in the app has none. */
    @SerializedName("professionalClass")
    private String professionalClass = null;

    @SerializedName("addressLine1")
    private String addressLine1 = null;

    @SerializedName("addressLine2")
    private String addressLine2 = null;

    @SerializedName("city")
    private String city = null;

    /**
     * An integer id rather than a province name or code, so a form must map the user's choice to
     * that id before calling province or setProvince.
     */
    @SerializedName("province")
    private Integer province = null;

    @SerializedName("country")
    private Integer country = null;

    @SerializedName("postalCode")
    private String postalCode = null;

    @SerializedName("phoneNumber")
    private String phoneNumber = null;

    /**
     * Boxed Integer, null when the JSON carried no providerId, so unboxing it into an int throws
     * NullPointerException in that case.
     */
    public Integer getProviderId() {
        return providerId;
    }

    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public String getProviderNumber() {
        return providerNumber;
    }

    public void setProviderNumber(String providerNumber) {
        this.providerNumber = providerNumber;
    }

    /**
     * Sets the same field as setProviderNumber but returns this, so calls chain, for example new
     * Provider().providerNumber(n).providerName(p).city(c).
     */
    public Provider providerNumber(String providerNumber) {
        this.providerNumber = providerNumber;
        return this;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public Provider providerName(String providerName) {
        this.providerName = providerName;
        return this;
    }

    public String getProfessionalClass() {
        return professionalClass;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public Provider addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    /**
     * The only way to set addressLine2. It has no setter and no getter, so outside code meets its
     * value only through equals, hashCode and toString.
     */
    public Provider addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        return this;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Provider city(String city) {
        this.city = city;
        return this;
    }

    public Integer getProvince() {
        return province;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public Provider province(Integer province) {
        this.province = province;
        return this;
    }

    public Integer getCountry() {
        return country;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public Provider country(Integer country) {
        this.country = country;
        return this;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public Provider postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Provider phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /** Same class and every field equal, null equal only to null. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Provider other = (Provider) o;
        // professionalClass takes part, so a provider whose professionalClass is set never equals
        // one that has it null, even when all other fields are alike.
        return Objects.equals(providerId, other.providerId)
                && Objects.equals(providerNumber, other.providerNumber)
                && Objects.equals(providerName, other.providerName)
                && Objects.equals(professionalClass, other.professionalClass)
                && Objects.equals(addressLine1, other.addressLine1)
                && Objects.equals(addressLine2, other.addressLine2)
                && Objects.equals(city, other.city)
                && Objects.equals(province, other.province)
                && Objects.equals(country, other.country)
                && Objects.equals(postalCode, other.postalCode)
                && Objects.equals(phoneNumber, other.phoneNumber);
    }

    @Override
    public int hashCode() {
        // The same fields as equals, so equal providers hash alike.
        return Objects.hash(providerId, providerNumber, providerName, professionalClass, addressLine1, addressLine2,
                city, province, country, postalCode, phoneNumber);
    }

    /**
     * Indents the continuation lines of a nested value by four spaces and prints null as "null".
     */
    private String toIndentedString(Object o) {
        // For example, a value whose toString is "a\nb" becomes "a\n    b", while a single-line
        // value such as the Integer 7 passes through as "7".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        // Each field gets its own line, indented by four spaces and labelled. Every line but the
        // last is appended here, and phoneNumber's value and the closing brace go to
        // StringFormatter.buildString as separate arguments.
        return StringFormatter.buildString(new StringBuilder("class Provider {\n    providerId: ").append(toIndentedString(providerId))
                .append("\n    providerNumber: ").append(toIndentedString(providerNumber))
                .append("\n    providerName: ").append(toIndentedString(providerName))
                .append("\n    professionalClass: ").append(toIndentedString(professionalClass))
                .append("\n    addressLine1: ").append(toIndentedString(addressLine1))
                .append("\n    addressLine2: ").append(toIndentedString(addressLine2))
                .append("\n    city: ").append(toIndentedString(city))
                .append("\n    province: ").append(toIndentedString(province))
                .append("\n    country: ").append(toIndentedString(country))
                .append("\n    postalCode: ").append(toIndentedString(postalCode))
                .append("\n    phoneNumber: "), toIndentedString(phoneNumber), "\n}");
    }
}

/*
 * Carries eight nullable fields under their SerializedName keys, with the provider's name under
 * name rather than providerName. Each field has a fluent method returning this, plus a getter and
 * a void setter, so a form can build the request in one chain or field by field. equals, hashCode
 * and toString each cover all eight fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A provider the user types in (the add-provider form) as the API takes it.
 */
public class ProviderRequest implements Serializable {

    /**
     * Pinned at 1 so Java serialization keeps accepting instances written by builds with
     * compatible fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unlike Provider, this class has no providerId, professionalClass or addressLine2, so copying
     * a Provider into it carries none of those values.
     */
    @SerializedName("providerNumber")
    private String providerNumber = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("addressLine1")
    private String addressLine1 = null;

    @SerializedName("city")
    private String city = null;

    /**
     * Province and country are Integer ids, the same type Provider uses, so values copy across
     * without conversion.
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
     * Each fluent method sets the same field as its setter and returns this, for example new
     * ProviderRequest().providerNumber(n).name(p).city(c).
     */
    public ProviderRequest providerNumber(String providerNumber) {
        this.providerNumber = providerNumber;
        return this;
    }

    public String getProviderNumber() {
        return providerNumber;
    }

    public void setProviderNumber(String providerNumber) {
        this.providerNumber = providerNumber;
    }

    public ProviderRequest name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProviderRequest addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public ProviderRequest city(String city) {
        this.city = city;
        return this;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public ProviderRequest province(Integer province) {
        this.province = province;
        return this;
    }

    public Integer getProvince() {
        return province;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public ProviderRequest country(Integer country) {
        this.country = country;
        return this;
    }

    public Integer getCountry() {
        return country;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public ProviderRequest postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public ProviderRequest phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProviderRequest other = (ProviderRequest) o;
        // Compares field by field through Objects.equals, so a request with every field null
        // equals another such request and nothing else.
        return Objects.equals(this.providerNumber, other.providerNumber) && Objects.equals(this.name, other.name) && Objects.equals(this.addressLine1, other.addressLine1) && Objects.equals(this.city, other.city) && Objects.equals(this.province, other.province) && Objects.equals(this.country, other.country) && Objects.equals(this.postalCode, other.postalCode) && Objects.equals(this.phoneNumber, other.phoneNumber);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals in the same order, so equal requests always hash
        // alike.
        return Objects.hash(providerNumber, name, addressLine1, city, province, country, postalCode, phoneNumber);
    }

    @Override
    public String toString() {
        // Plain concatenation prints a null field as the word null.
        return "class ProviderRequest {"
                + "\n    providerNumber: " + providerNumber
                + "\n    name: " + name
                + "\n    addressLine1: " + addressLine1
                + "\n    city: " + city
                + "\n    province: " + province
                + "\n    country: " + country
                + "\n    postalCode: " + postalCode
                + "\n    phoneNumber: " + phoneNumber + "\n}";
    }
}

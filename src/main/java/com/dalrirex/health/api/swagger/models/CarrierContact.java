/*
 * Holds a contact record of twelve nullable fields: name, title, url, email, phone, fax, two
 * address lines, city, postal code, and Integer province and country values. Every field has a
 * chaining setter that returns this, a void setter and a getter, so a contact can be built in one
 * expression. equals and hashCode walk all twelve fields in declaration order. toString prints
 * them one per line and passes each through toIndentedString so multi-line values stay indented.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import app.annotations.Alias;

import java.io.Serializable;
import java.util.Objects;

public class CarrierContact implements Serializable {
    /**
     * Kept at 1 so serialized contacts are matched against this fixed value. A field change that
     * old streams cannot read needs a new number.
     */
    private static final long serialVersionUID = 1L;

    @Alias("name")
    private String name;

    @Alias("title")
    private String title;

    @Alias("url")
    private String url;

    @Alias("email")
    private String email;

    @Alias("phone")
    private String phone;

    @Alias("fax")
    private String fax;

    @Alias("addressLine1")
    private String addressLine1;

    @Alias("addressLine2")
    private String addressLine2;

    @Alias("city")
    private String city;

    /**
     * Province and country are Integer, not String, so they compare and hash by numeric value and
     * print as plain numbers.
     */
    @Alias("province")
    private Integer province;

    @Alias("country")
    private Integer country;

    @Alias("postalCode")
    private String postalCode;

    /**
     * Sets all twelve fields to null, the same state the field defaults would give. Unset fields
     * then print as "null" and compare equal to other unset fields.
     */
    public CarrierContact() {
        this.name = null;
        this.title = null;
        this.url = null;
        this.email = null;
        this.phone = null;
        this.fax = null;
        this.addressLine1 = null;
        this.addressLine2 = null;
        this.city = null;
        this.province = null;
        this.country = null;
        this.postalCode = null;
    }

    /**
     * Each chaining setter stores its argument unchecked, including null or blank text. It returns
     * this so calls can be strung together, e.g. new CarrierContact().name(n).city(c).
     */
    public CarrierContact addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    public CarrierContact addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        return this;
    }

    public CarrierContact city(String city) {
        this.city = city;
        return this;
    }

    public CarrierContact country(Integer country) {
        this.country = country;
        return this;
    }

    public CarrierContact email(String email) {
        this.email = email;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass means an instance of a subclass never equals a CarrierContact, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CarrierContact carrierContact = (CarrierContact) o;
        // Objects.equals treats two nulls as equal, so two freshly built contacts stay equal until
        // one field differs.
        return Objects.equals(this.name, carrierContact.name)
                && Objects.equals(this.title, carrierContact.title)
                && Objects.equals(this.url, carrierContact.url)
                && Objects.equals(this.email, carrierContact.email)
                && Objects.equals(this.phone, carrierContact.phone)
                && Objects.equals(this.fax, carrierContact.fax)
                && Objects.equals(this.addressLine1, carrierContact.addressLine1)
                && Objects.equals(this.addressLine2, carrierContact.addressLine2)
                && Objects.equals(this.city, carrierContact.city)
                && Objects.equals(this.province, carrierContact.province)
                && Objects.equals(this.country, carrierContact.country)
                && Objects.equals(this.postalCode, carrierContact.postalCode);
    }

    public CarrierContact fax(String fax) {
        this.fax = fax;
        return this;
    }

    public String getAddressLine1() {
        return this.addressLine1;
    }

    public String getAddressLine2() {
        return this.addressLine2;
    }

    public String getCity() {
        return this.city;
    }

    public Integer getCountry() {
        return this.country;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFax() {
        return this.fax;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public Integer getProvince() {
        return this.province;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // Covers exactly the twelve fields that equals compares, so equal contacts hash alike. A
        // field added to one of these methods must be added to the other.
        return Objects.hash(this.name, this.title, this.url, this.email, this.phone, this.fax,
                this.addressLine1, this.addressLine2, this.city, this.province, this.country, this.postalCode);
    }

    public CarrierContact name(String name) {
        this.name = name;
        return this;
    }

    public CarrierContact phone(String phone) {
        this.phone = phone;
        return this;
    }

    public CarrierContact postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public CarrierContact province(Integer province) {
        this.province = province;
        return this;
    }

    /**
     * The void setters mirror the chaining ones for code that fills the object through setX calls.
     * Like the chaining setters, they accept any value, including null.
     */
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public CarrierContact title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        // Builds one labelled line per field. The builder, the postalCode text and the closing
        // brace are handed to StringFormatter.buildString together.
        return StringFormatter.buildString(new StringBuilder("class CarrierContact {\n    name: ")
                .append(toIndentedString(this.name))
                .append("\n    title: ")
                .append(toIndentedString(this.title))
                .append("\n    url: ")
                .append(toIndentedString(this.url))
                .append("\n    email: ")
                .append(toIndentedString(this.email))
                .append("\n    phone: ")
                .append(toIndentedString(this.phone))
                .append("\n    fax: ")
                .append(toIndentedString(this.fax))
                .append("\n    addressLine1: ")
                .append(toIndentedString(this.addressLine1))
                .append("\n    addressLine2: ")
                .append(toIndentedString(this.addressLine2))
                .append("\n    city: ")
                .append(toIndentedString(this.city))
                .append("\n    province: ")
                .append(toIndentedString(this.province))
                .append("\n    country: ")
                .append(toIndentedString(this.country))
                .append("\n    postalCode: "), toIndentedString(this.postalCode), "\n}");
    }

    /**
     * Null yields "null". Otherwise each newline becomes a newline plus four spaces, so "Suite
     * 1\nFloor 2" prints as "Suite 1\n    Floor 2" and continuation lines align inside the braces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public CarrierContact url(String url) {
        this.url = url;
        return this;
    }
}

/*
 * Holds one selected subcategory id as a request body that Gson maps under the key
 * "subcategoryId". The id can be assigned directly or through a chaining method that returns this.
 * Equality, hashing and the debug text all depend on that id alone, null included.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SelectedFavouritesRequestSelectedFavouriteSubcategories implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, so no numeric check is made on the id; the annotation fixes the JSON key
     * whatever the Java field is called.
     */
    @SerializedName("subcategoryId")
    private String subcategoryId = null;

    /**
     * Get subcategoryId
     *
     * @return subcategoryId
     **/
    public String getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    /**
     * Chaining form of setSubcategoryId; it stores the value and returns this so more calls can
     * follow.
     */
    public SelectedFavouritesRequestSelectedFavouriteSubcategories subcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass() is compared rather than instanceof, a subclass instance never equals
        // an instance of this class, even with the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SelectedFavouritesRequestSelectedFavouriteSubcategories selectedFavouritesRequestSelectedFavouriteSubcategories = (SelectedFavouritesRequestSelectedFavouriteSubcategories) o;
        return Objects.equals(subcategoryId, selectedFavouritesRequestSelectedFavouriteSubcategories.subcategoryId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subcategoryId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SelectedFavouritesRequestSelectedFavouriteSubcategories {\n");

        sb.append("    subcategoryId: ").append(toIndentedString(subcategoryId)).append("\n");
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
        // Each line break gains four spaces after it, so a value spanning two lines prints with
        // its second line indented under the label in toString.
        return o.toString().replace("\n", "\n    ");
    }

}

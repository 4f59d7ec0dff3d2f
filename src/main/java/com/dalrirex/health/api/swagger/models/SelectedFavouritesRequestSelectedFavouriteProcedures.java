/*
 * Holds one selected procedure code as a request body that Gson reads and writes under the key
 * "procedureCode". The code is set through the plain setter or through the chaining method that
 * returns this. equals, hashCode and toString use only that one value, so two instances with the
 * same code act as the same set member or map key.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SelectedFavouritesRequestSelectedFavouriteProcedures implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Gson uses the key given here, so renaming the Java field leaves the JSON name unchanged; the
     * field stays null until it is set or deserialized.
     */
    @SerializedName("procedureCode")
    private String procedureCode = null;

    /**
     * Get procedureCode
     *
     * @return procedureCode
     **/
    public String getProcedureCode() {
        return procedureCode;
    }

    public void setProcedureCode(String procedureCode) {
        this.procedureCode = procedureCode;
    }

    /**
     * Does the same assignment as the setter but returns this, so an instance can be built and
     * filled in one expression.
     */
    public SelectedFavouritesRequestSelectedFavouriteProcedures procedureCode(String procedureCode) {
        this.procedureCode = procedureCode;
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
        SelectedFavouritesRequestSelectedFavouriteProcedures selectedFavouritesRequestSelectedFavouriteProcedures = (SelectedFavouritesRequestSelectedFavouriteProcedures) o;
        return Objects.equals(procedureCode, selectedFavouritesRequestSelectedFavouriteProcedures.procedureCode);
    }

    @Override
    public int hashCode() {
        // Objects.hash with a single argument gives 31 plus the code's hash, so an instance whose
        // code is null hashes to 31.
        return Objects.hash(procedureCode);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SelectedFavouritesRequestSelectedFavouriteProcedures {\n");

        sb.append("    procedureCode: ").append(toIndentedString(procedureCode)).append("\n");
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

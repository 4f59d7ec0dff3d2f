/*
 * Carries one nullable Boolean flag, written to JSON under the key forMfaSetup, with a fluent
 * setter, a void setter and a getter; equals, hashCode and toString all rest on that single field.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MfaEmailSecurityCodeRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("forMfaSetup")
    private Boolean forMfaSetup = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        return Objects.equals(this.forMfaSetup, ((MfaEmailSecurityCodeRequest) o).forMfaSetup);
    }

    public MfaEmailSecurityCodeRequest forMfaSetup(Boolean forMfaSetup) {
        this.forMfaSetup = forMfaSetup;
        return this;
    }

    @Override
    public int hashCode() {
        // Objects.hash over one element yields 31 plus that element's hash: 31 for null, 1262 for
        // true (31 + 1231) and 1268 for false (31 + 1237).
        return Objects.hash(new Object[]{this.forMfaSetup});
    }

    /**
     * Returns null rather than false when the flag was never set.
     */
    public Boolean isForMfaSetup() {
        return this.forMfaSetup;
    }

    public void setForMfaSetup(Boolean forMfaSetup) {
        this.forMfaSetup = forMfaSetup;
    }

    @Override
    public String toString() {
        return "class MfaEmailSecurityCodeRequest {\n    forMfaSetup: " + toIndentedString(this.forMfaSetup) + "\n}";
    }
}

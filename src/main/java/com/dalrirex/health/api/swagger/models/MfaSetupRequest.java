/*
 * Request body with an integer method selector and a string setup code, each bound to its JSON key
 * by Gson and null until set. Each field can be set through a void setter or a chaining fluent
 * method, and read through a getter. equals and hashCode compare both fields together, so equal
 * requests always hash alike.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MfaSetupRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stored as given, with no range check, so any integer or null passes through this class
     * unchanged.
     */
    @SerializedName("mfaMethod")
    private Integer mfaMethod = null;
    @SerializedName("setupCode")
    private String setupCode = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        MfaSetupRequest request = (MfaSetupRequest) o;
        // Both mfaMethod and setupCode must match; two nulls count as a match.
        if ((Objects.equals(this.mfaMethod, request.mfaMethod)) && (Objects.equals(this.setupCode, request.setupCode))) {
            return equal;
        }
        equal = false;
        return equal;
    }

    public Integer getMfaMethod() {
        return this.mfaMethod;
    }

    public String getSetupCode() {
        return this.setupCode;
    }

    @Override
    public int hashCode() {
        // Hashes both fields in the order equals checks them, so a change to either one changes
        // the hash.
        return Objects.hash(new Object[]{this.mfaMethod, this.setupCode});
    }

    public MfaSetupRequest mfaMethod(Integer mfaMethod) {
        this.mfaMethod = mfaMethod;
        return this;
    }

    public void setMfaMethod(Integer mfaMethod) {
        this.mfaMethod = mfaMethod;
    }

    public void setSetupCode(String setupCode) {
        this.setupCode = setupCode;
    }

    public MfaSetupRequest setupCode(String setupCode) {
        this.setupCode = setupCode;
        return this;
    }

    @Override
    public String toString() {
        return "class MfaSetupRequest {\n    mfaMethod: " + toIndentedString(this.mfaMethod) + "\n    setupCode: " + toIndentedString(this.setupCode) + "\n}";
    }
}

/*
 * Gson reads a single nullable Integer from the registrationProcess key, and every comparison,
 * hash and printout turns on it alone.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * App-wide configuration fetched before login; registrationProcess 1 is the process with the optional field.
 */
public class WhitelabelConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("registrationProcess")
    private Integer registrationProcess = null;

    /**
     * Returns null when the key was missing, so unboxing the value into an int throws
     * NullPointerException. Compare it with equals or Objects.equals rather than ==.
     */
    public Integer getRegistrationProcess() {
        return registrationProcess;
    }

    public void setRegistrationProcess(Integer registrationProcess) {
        this.registrationProcess = registrationProcess;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WhitelabelConfiguration other = (WhitelabelConfiguration) o;
        return Objects.equals(this.registrationProcess, other.registrationProcess);
    }

    @Override
    public int hashCode() {
        // A single Integer hashes as 31 plus its value, for example 31 + 1 = 32 for
        // registrationProcess 1, and 31 when it is null.
        return Objects.hash(registrationProcess);
    }

    @Override
    public String toString() {
        return "class WhitelabelConfiguration {"
                + "\n    registrationProcess: " + registrationProcess + "\n}";
    }
}

/*
 * Wraps the provider id from the answer to adding a provider. Gson reads it under the key
 * providerId, and equals, hashCode and toString all use that one field.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * 201 answer of adding a provider: the id the server gave the new provider.
 */
public class InlineResponse2012 implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so a missing key leaves null rather than 0; unboxing it without a check would
     * throw NullPointerException.
     */
    @SerializedName("providerId")
    private Integer providerId = null;

    public Integer getProviderId() {
        return providerId;
    }

    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InlineResponse2012 other = (InlineResponse2012) o;
        return Objects.equals(this.providerId, other.providerId);
    }

    @Override
    public int hashCode() {
        // Id 7 hashes to 31 + 7 = 38, and a null id hashes to 31.
        return Objects.hash(providerId);
    }

    @Override
    public String toString() {
        return "class InlineResponse2012 {"
                + "\n    providerId: " + providerId + "\n}";
    }
}

/*
 * Carries two nullable Boolean flags that Gson reads from the display and value keys, each null
 * until the JSON supplies it.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * One preference: display = the setting is shown to the member, value = its current choice.
 */
public class PreferenceValue implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("display")
    private Boolean display = null;

    @SerializedName("value")
    private Boolean value = null;

    /**
     * Returns the boxed flag as stored, so a caller unboxing it into a boolean gets a
     * NullPointerException when the key was absent.
     */
    public Boolean isDisplay() {
        return display;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public Boolean isValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PreferenceValue other = (PreferenceValue) o;
        return Objects.equals(this.display, other.display) && Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, so display true and value false
        // give (31 + 1231) * 31 + 1237 = 40359.
        return Objects.hash(display, value);
    }

    @Override
    public String toString() {
        return "class PreferenceValue {"
                + "\n    display: " + display
                + "\n    value: " + value + "\n}";
    }
}

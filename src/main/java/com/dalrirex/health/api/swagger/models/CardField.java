package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One typed text line printed on a benefit card (Card.fields). The type says which line it is;
 * callers look a line up by type and read its value.
 */
public class CardField implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("type")
    private Integer type = null;

    @SerializedName("value")
    private String value = null;

    public Integer getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }
}

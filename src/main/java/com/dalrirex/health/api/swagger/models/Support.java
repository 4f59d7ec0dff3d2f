package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The carrier's support block of the configuration; the app reads none of it, it is kept so the object round-trips.
 */
public class Support implements Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "class Support {" + "\n}";
    }
}

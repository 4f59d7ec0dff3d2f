/*
 * Wraps the list Gson reads from the result key. The field stays null, not empty, when the key is
 * missing. getResult hands back that same list object, so callers see and make changes to the
 * response's own list.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.io.Serializable;
import java.util.Objects;

/**
 * Providers the user claimed with lately, newest first.
 */
public class RecentProvidersResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private List<RecentProviderItem> result = null;

    public List<RecentProviderItem> getResult() {
        return result;
    }

    public void setResult(List<RecentProviderItem> result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecentProvidersResponse other = (RecentProvidersResponse) o;
        // List.equals compares items pairwise with RecentProviderItem.equals, which that class
        // does not override, so lists of distinct item objects do not match even when their
        // content is equal.
        return Objects.equals(this.result, other.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(result);
    }

    @Override
    public String toString() {
        return "class RecentProvidersResponse {"
                + "\n    result: " + result + "\n}";
    }
}

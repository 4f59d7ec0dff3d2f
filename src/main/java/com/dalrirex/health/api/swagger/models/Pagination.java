/*
 * Carries an offset, a limit and a total count as nullable Integers that Gson maps through their
 * SerializedName keys. They can be written by void setters or by fluent methods that return this.
 * No method checks the values or derives one from another, so any paging arithmetic happens in the
 * caller.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Pagination implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("offset")
    private Integer offset = null;
    @SerializedName("limit")
    private Integer limit = null;
    @SerializedName("totalCount")
    private Integer totalCount = null;

    /**
     * Prints null as the text "null", so an unset limit shows as "limit: null" in toString output.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public Integer getLimit() {
        return this.limit;
    }

    public Integer getOffset() {
        return this.offset;
    }

    public Integer getTotalCount() {
        return this.totalCount;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Pagination {\n");
        sb.append("    offset: ");
        sb.append(toIndentedString(this.offset));
        sb.append("\n");
        sb.append("    limit: ");
        sb.append(toIndentedString(this.limit));
        sb.append("\n");
        sb.append("    totalCount: ");
        sb.append(toIndentedString(this.totalCount));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Pagination pagination = (Pagination) o;
        // Two instances holding the same three numbers are equal, whichever methods set the fields
        // and in whatever order they were set.
        return Objects.equals(this.offset, pagination.offset) && Objects.equals(this.limit, pagination.limit) && Objects.equals(this.totalCount, pagination.totalCount);
    }

    @Override
    public int hashCode() {
        // The fields are mixed in offset, limit, totalCount order; an instance with all three null
        // hashes to 29791.
        return Objects.hash(this.offset, this.limit, this.totalCount);
    }

    public Pagination limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public Pagination offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public Pagination totalCount(Integer totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}

package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * One dashboard announcement as the API sends it. Fields are nullable wrappers, so an absent value
 * stays null. Serializable because screens pass it in an Intent.
 */
public class Announcement implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("postEffectiveDate")
    private DateTime postEffectiveDate = null;

    @SerializedName("title")
    private String title = null;

    /** May hold HTML; screens strip or render the tags. */
    @SerializedName("content")
    private String content = null;

    /** 1 is shown with the important icon, 2 is a link announcement. */
    @SerializedName("type")
    private Integer type = null;

    @SerializedName("isRead")
    private Boolean isRead = null;

    @SerializedName("linkButtonText")
    private String linkButtonText = null;

    @SerializedName("linkButtonUrl")
    private String linkButtonUrl = null;

    public DateTime getPostEffectiveDate() {
        return this.postEffectiveDate;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public Integer getType() {
        return this.type;
    }

    public Boolean isIsRead() {
        return this.isRead;
    }

    /** Sets the read flag and returns this, so the same object can be sent back to the API. */
    public Announcement isRead(Boolean isRead) {
        this.isRead = isRead;
        return this;
    }

    public String getLinkButtonText() {
        return this.linkButtonText;
    }

    public String getLinkButtonUrl() {
        return this.linkButtonUrl;
    }
}

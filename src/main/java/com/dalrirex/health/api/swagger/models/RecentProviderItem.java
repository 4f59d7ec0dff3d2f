package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One provider the member claimed with recently, as the dashboard's provider cards show it: the
 * benefit type of that claim and the provider.
 */
public class RecentProviderItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("benefitType")
    private Integer benefitType = null;

    @SerializedName("provider")
    private Provider provider = null;

    public Integer getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(Integer benefitType) {
        this.benefitType = benefitType;
    }

    public Provider getProvider() {
        return provider;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }
}

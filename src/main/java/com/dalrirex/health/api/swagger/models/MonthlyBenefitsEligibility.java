package com.dalrirex.health.api.swagger.models;

import java.util.ArrayList;

/**
 * The months of a carrier's monthly eligibility, one entry per month. The API sends it as a bare
 * JSON array, so Gson fills it like any list; equals, hashCode and toString are the list's own.
 */
public class MonthlyBenefitsEligibility extends ArrayList<MonthlyBenefitsEligibilityInner> {
    private static final long serialVersionUID = 1L;
}

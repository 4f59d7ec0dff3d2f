package com.dalrirex.health.api.swagger.models;

import java.util.ArrayList;

/**
 * The JSON array the API returns for this list, so Gson fills it as a list of WeeklyIndemnityListInner (like ClaimList).
 */
public class WeeklyIndemnityList extends ArrayList<WeeklyIndemnityListInner> {
    private static final long serialVersionUID = 1L;
}

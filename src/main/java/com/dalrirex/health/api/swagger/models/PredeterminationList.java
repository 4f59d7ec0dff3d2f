package com.dalrirex.health.api.swagger.models;

import java.util.ArrayList;

/**
 * The JSON array the API returns for this list, so Gson fills it as a list of PredeterminationListInner (like ClaimList).
 */
public class PredeterminationList extends ArrayList<PredeterminationListInner> {
    private static final long serialVersionUID = 1L;
}

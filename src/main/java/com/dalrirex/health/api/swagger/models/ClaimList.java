package com.dalrirex.health.api.swagger.models;

import java.util.ArrayList;

/**
 * The claims list the API returns (GET claims): a JSON array of claim rows, so Gson fills it as a
 * list of ClaimListInner. An empty one stands for "no claims" (the 204 answer).
 */
public class ClaimList extends ArrayList<ClaimListInner> {
    private static final long serialVersionUID = 1L;
}

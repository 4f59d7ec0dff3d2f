package app.refresh;

import util.StringUtils;

/**
 * Posted when the selected claimant changed behind a benefit page (e.g. on the details screen);
 * the benefit page presenters reload the benefit summaries for the claimant now selected.
 */
public class BenefitRefreshEvent extends StringUtils {
}

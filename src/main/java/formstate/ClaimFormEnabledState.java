/*
 * Carries a ClaimFormInfo as a StringUtils state and reports isEnabled as true whatever that info
 * holds.
 */
package formstate;

import util.StringUtils;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

public final class ClaimFormEnabledState extends StringUtils {
    public final ClaimFormInfo claimFormInfo;

    public ClaimFormEnabledState(ClaimFormInfo claimFormInfo) {
        super();
        this.claimFormInfo = claimFormInfo;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}

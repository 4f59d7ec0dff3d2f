/*
 * Wraps a ClaimFormInfo in a StringUtils state, leaving the inherited isEnabled behaviour
 * unchanged.
 */
package formstate;

import util.StringUtils;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

public final class ClaimFormState extends StringUtils {
    public final ClaimFormInfo claimFormInfo;

    public ClaimFormState(ClaimFormInfo claimFormInfo) {
        super();
        this.claimFormInfo = claimFormInfo;
    }
}

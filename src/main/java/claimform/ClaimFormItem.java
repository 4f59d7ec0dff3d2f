package claimform;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

/**
 * One row of the multi-service claim list: the form it shows. The list wraps the forms afresh on
 * every update, so rows never share state with the caller's list.
 */
public final class ClaimFormItem {

    public final ClaimFormInfo info;

    public ClaimFormItem(ClaimFormInfo info) {
        this.info = info;
    }
}

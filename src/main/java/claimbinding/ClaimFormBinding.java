package claimbinding;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

/**
 * A claim form to show with what it opens on (ViewUpdater kind 3): the form's info and the alert
 * the claim comes with.
 */
public final class ClaimFormBinding {
    public final Data data;

    public ClaimFormBinding(Data data) {
        this.data = data;
    }

    public static final class Data {
        public ClaimFormInfo claimInfo;
        public Boolean alertVisible;
        public String alertTitle;
        public String alertMessage;
        public String alertButtonText;
    }
}

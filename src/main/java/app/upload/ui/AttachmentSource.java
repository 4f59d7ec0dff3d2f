/*
 * Lists the attachment sources, each with its label's resource ID.
 */
package app.upload.ui;

public enum AttachmentSource {

    CAMERA(2131755458),
    IMAGE(2131755489),
    PDF(2131755490);

    public final int labelResId;

    AttachmentSource(int labelResId) {
        this.labelResId = labelResId;
    }
}

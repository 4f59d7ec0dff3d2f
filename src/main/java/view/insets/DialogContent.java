package view.insets;

/**
 * How a claim status (1 approved, 2 rejected, 3 in review) is shown, as ClaimTypeStyles.buildDialogContent
 * makes it: its colour and icon, its name, a short description and the claim-type label. The
 * status card and the status details screen read the same values under their own names.
 */
public final class DialogContent {
    public final int accentColor;
    /** The accent colour under the names the status views read it by. */
    public final int color;
    public final int textColor;
    public final int iconRes;
    /** The status name (title == label). */
    public final String title;
    public final String label;
    public final String message;
    /** The claim-type text (positiveLabel == typeLabel). */
    public final String positiveLabel;
    public final String typeLabel;

    public DialogContent(int accentColor, int iconRes, String title, String message, String positiveLabel) {
        this.accentColor = accentColor;
        this.color = accentColor;
        this.textColor = accentColor;
        this.iconRes = iconRes;
        this.title = title;
        this.label = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.typeLabel = positiveLabel;
    }
}

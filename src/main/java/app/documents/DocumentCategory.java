package app.documents;

/**
 * Categories of a weekly indemnity supporting document, listed in the category dialog; labelRes is
 * the label shown, code the value sent with the upload. No caller names a constant and the
 * resources hold no category labels, so none is declared here.
 */
public enum DocumentCategory {
    ;

    public final int labelRes;
    public final int code;

    DocumentCategory(int labelRes, int code) {
        this.labelRes = labelRes;
        this.code = code;
    }
}

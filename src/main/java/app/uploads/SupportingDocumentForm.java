package app.uploads;

import java.io.File;

/**
 * One supporting document as the upload chain sends it: the screen fills the type, category and
 * description; SupportingDocumentPresenter.uploadDocument adds the file, its name, the claimant and
 * the reference number the first upload got back (also imported as model.DocumentDetails).
 */
public final class SupportingDocumentForm {
    /** Category code; only document type 1 carries one (0 otherwise). */
    public Integer documentCategory;
    public Integer documentType;
    public String description;
    public File file;
    public String fileName;
    /** Null until the first upload of the chain returns one. */
    public String referenceNumber;
    public String claimantId;
}

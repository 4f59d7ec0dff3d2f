package bankstate;

import com.dalrirex.health.api.swagger.models.EftDocumentResponse;

/**
 * What the bank-update screen is doing: document mode (a void cheque is uploaded) or the manual
 * form, the uploaded document's answer, and whether an account already exists (update vs add).
 */
public final class BankUpdateState {
    /** Document mode: the user uploads a form instead of typing the numbers. */
    public boolean useDocuments;
    /** A document has been uploaded and answered (documentResponse is set). */
    public boolean hasDocument;
    public EftDocumentResponse documentResponse;
    /** An account is on file, so submitting updates it rather than adding one. */
    public boolean existingAccount;
    /** The document status label stays hidden (nothing uploaded yet). */
    public boolean hideStatus = true;
    /** An upload or submit is running. */
    public boolean loading;
    /** Why the last submit failed (api.error.NotFoundError), or null. */
    public Object error;
}

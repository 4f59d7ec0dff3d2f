package app.upload.ui;

/**
 * Host of the upload-options dialog; the dialog hands it to its OptionAdapter as the adapter's
 * source. Picks themselves go through the adapter's AttachmentListener.
 */
public interface UploadOptionsPresenter {
}

/*
 * Creates empty temporary files for documents in a "document" folder inside the first external
 * files directory. Each file name starts with "document_" followed by a timestamp precise to the
 * second. The two static methods differ only in how they pick the file suffix, and both return
 * null on any exception, so callers must check for null. The ClaimsApi and ClaimsDataHolder stored
 * by the constructor are not read by the methods here.
 */
package app.documents;

import android.app.Activity;
import android.content.Context;

import app.benefits3.CodeMapper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.network2.ClaimsApi;

import app.claims.ClaimsDataHolder;

public final class DocumentFileFactory {
    public final ClaimsApi claimsApi;
    public final ClaimsDataHolder dataHolder;

    public DocumentFileFactory(ClaimsApi claimsApi, ClaimsDataHolder dataHolder) {
        this.claimsApi = claimsApi;
        this.dataHolder = dataHolder;
    }

    public static File createDocumentFile(Activity activity) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = CodeMapper.concat("document_", timeStamp);
        try {
            // Index 0 is the primary external volume. Its entry can be null when storage is
            // unavailable, and the resulting NullPointerException is caught and turned into a null
            // return. mkdir's result is ignored, so an existing folder is simply reused.
            File documentDir = (activity.getExternalFilesDirs("document"))[0];
            documentDir.mkdir();
            // createTempFile inserts generated characters between prefix and suffix, so two files
            // created in the same second still get distinct names.
            File imageFile = File.createTempFile(imageFileName, ".jpg", documentDir);
            // The file is scheduled for deletion when the JVM exits normally.
            imageFile.deleteOnExit();
            return imageFile;
        } catch (Exception e) {
            return null;
        }
    }

    public static File createDocumentFileForMimeType(Context context, String mimeType) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = CodeMapper.concat("document_", timeStamp);
        try {
            File documentDir = (context.getExternalFilesDirs("document"))[0];
            documentDir.mkdir();
            String suffix;
            // Mime types are compared case-insensitively, and any type other than PDF or Word
            // falls back to .docx. Example: "IMAGE/PNG" also yields .docx, while a null mimeType
            // throws and the method returns null.
            if (mimeType.equalsIgnoreCase("application/pdf")) {
                suffix = ".pdf";
            } else if (mimeType.equalsIgnoreCase("application/msword")) {
                suffix = ".doc";
            } else {
                suffix = ".docx";
            }
            File imageFile = File.createTempFile(imageFileName, suffix, documentDir);
            imageFile.deleteOnExit();
            return imageFile;
        } catch (Exception e) {
            return null;
        }
    }
}

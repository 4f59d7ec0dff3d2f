package claims;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files the attachment picker copies picked documents or camera photos into: a new, uniquely named
 * file in the app's own external files (pictures for photos, documents for PDFs), so the camera app
 * can write to it through the FileProvider and nothing else can read it.
 */
public final class ClaimHelper {

    private ClaimHelper() {
    }

    public static File createImageFile(Context context) throws IOException {
        return createFile(context, Environment.DIRECTORY_PICTURES, "JPEG_", ".jpg");
    }

    public static File createPdfFile(Context context) throws IOException {
        return createFile(context, Environment.DIRECTORY_DOCUMENTS, "PDF_", ".pdf");
    }

    /** The timestamp is only a prefix: createTempFile adds a unique part, so two files a second apart never clash. */
    private static File createFile(Context context, String directory, String prefix, String suffix) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File dir = context.getExternalFilesDir(directory);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return File.createTempFile(prefix + timeStamp + "_", suffix, dir);
    }
}

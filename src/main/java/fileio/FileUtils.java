package fileio;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

/**
 * Keeps a downloaded document (the direct deposit form on file) in the app's cache so it can be
 * shown; the bank screen's presenter holds one as documentView.
 */
public final class FileUtils {

    /**
     * Writes the bytes to cache/documents/name (".pdf" added to a PDF without it) and returns the
     * file; an existing file of that name is replaced.
     */
    public static File save(Context context, String name, boolean isPdf, byte[] bytes) {
        File dir = new File(context.getCacheDir(), "documents");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new UncheckedIOException(new IOException("cannot create " + dir));
        }
        String fileName = name == null || name.isEmpty() ? "document" : new File(name).getName();
        if (isPdf && !fileName.toLowerCase().endsWith(".pdf")) {
            fileName = fileName + ".pdf";
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** The whole body; a read failure is rethrown unchecked (the callbacks cannot throw). */
    public static byte[] readBytes(ResponseBody body) {
        try {
            return body.bytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

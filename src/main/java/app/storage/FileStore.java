/*
 * Saves byte arrays into the app's private files directory and returns a file URI string for each
 * saved file; the directory path is read once, at construction.
 */
package app.storage;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;

import storage.ImageFileManager;

public final class FileStore implements ImageFileManager {
    public final Context context;
    public final String filesDirPath;

    public FileStore(Context context) {
        this.context = context;
        filesDirPath = context.getFilesDir().getAbsolutePath();
    }

    // Writes the bytes to app-private storage and returns a file:// URI to them.
    public final String saveFileUri(String str, byte[] bytes) throws IOException {
        // The name must be a plain file name, because openFileOutput rejects names that contain a
        // path separator.
        FileOutputStream openFileOutput = context.openFileOutput(str, 0);
        openFileOutput.write(bytes);
        openFileOutput.close();
        return "file://" + filesDirPath + "/" + str;
    }
}

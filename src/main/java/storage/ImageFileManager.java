package storage;

import java.io.IOException;

/**
 * Saves image bytes under a file name and gives back where they went as a URI string.
 */
public interface ImageFileManager {
    String saveFileUri(String fileName, byte[] bytes) throws IOException;
}

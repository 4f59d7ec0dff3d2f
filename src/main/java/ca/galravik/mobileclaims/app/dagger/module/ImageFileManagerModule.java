/*
 * Exposes a FileStore under the ImageFileManager type by returning the same object it receives.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import app.storage.FileStore;
import storage.ImageFileManager;

public class ImageFileManagerModule {

    public ImageFileManager provideImageFileManager(FileStore imageFileManager) {
        return imageFileManager;
    }
}

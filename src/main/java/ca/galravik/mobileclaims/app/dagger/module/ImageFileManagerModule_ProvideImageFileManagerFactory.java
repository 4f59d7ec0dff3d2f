/*
 * Dagger factory for ImageFileManager. Each get() takes a FileStore from its provider and passes
 * it through ImageFileManagerModule, which returns that same object typed as ImageFileManager. The
 * result is therefore shared or fresh exactly as the FileStore provider makes it.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.storage.FileStore;
import storage.ImageFileManager;

public final class ImageFileManagerModule_ProvideImageFileManagerFactory implements Factory<ImageFileManager> {

    private final ImageFileManagerModule module;
    /**
     * Asked on every get(); this class keeps no instance of its own.
     */
    private final Factory<FileStore> defaultImageFileManagerProvider;

    public ImageFileManagerModule_ProvideImageFileManagerFactory(
            ImageFileManagerModule module,
            Factory<FileStore> defaultImageFileManagerProvider) {
        this.module = module;
        this.defaultImageFileManagerProvider = defaultImageFileManagerProvider;
    }

    public static ImageFileManagerModule_ProvideImageFileManagerFactory create(
            ImageFileManagerModule module,
            Factory<FileStore> defaultImageFileManagerProvider) {
        return new ImageFileManagerModule_ProvideImageFileManagerFactory(module, defaultImageFileManagerProvider);
    }

    /**
     * Because the module returns its argument unchanged, a null FileStore makes
     * Preconditions.checkNotNull throw NullPointerException here.
     */
    public static ImageFileManager provideImageFileManager(ImageFileManagerModule instance,
                                                           FileStore defaultImageFileManager) {
        ImageFileManager ifm = instance.provideImageFileManager(defaultImageFileManager);
        Preconditions.checkNotNull(ifm);
        return ifm;
    }

    @Override
    public ImageFileManager get() {
        return provideImageFileManager(module, defaultImageFileManagerProvider.get());
    }

}

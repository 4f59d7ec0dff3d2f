package ca.galravik.mobileclaims.app.dagger.module;

import app.checks.CompletionStage;

import app.inject.ResultAction;

import app.images.ImageLoader;

/**
 * Factory for the image loader. Every get() call returns the module's single shared instance.
 */
public final class PicassoModule_ProvidePicassoFactory implements ResultAction {
  private final PicassoModule module;

  public PicassoModule_ProvidePicassoFactory(PicassoModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return providePicasso(module);
  }

  public static PicassoModule_ProvidePicassoFactory create(PicassoModule module) {
    return new PicassoModule_ProvidePicassoFactory(module);
  }

  /**
   * Cannot be null once the module is constructed, since the loader is assigned in the
   * constructor.
   */
  public static ImageLoader providePicasso(PicassoModule instance) {
    ImageLoader picasso = instance.providePicasso();
    CompletionStage.checkNotNull(picasso);
    return picasso;
  }
}

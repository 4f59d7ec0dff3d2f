/*
 * Supplies the Picasso instance held by PicassoModule to the dependency graph, rejecting null.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.squareup.picasso.Picasso;

public final class PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  public PicassoModule_ProvidePicassoFactory(PicassoModule module) {
    this.module = module;
  }

  @Override
  public Picasso get() {
    // Because the module holds a single Picasso, every get returns the same object.
    return providePicasso(module);
  }

  public static PicassoModule_ProvidePicassoFactory create(PicassoModule module) {
    return new PicassoModule_ProvidePicassoFactory(module);
  }

  public static Picasso providePicasso(PicassoModule instance) {
    Picasso picasso = instance.providePicasso();
    // Throws NullPointerException if the module's instance is null.
    Preconditions.checkNotNull(picasso);
    return picasso;
  }
}

/*
 * Supplies GalleryFragmentCreatorImpl objects through the Factory interface. create returns one
 * shared factory held in a lazily loaded holder, and every get or newInstance call builds a new
 * creator.
 */
package com.gartatro.android.app.ui_components.gallery_view.domain.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryFragmentCreatorImpl_Factory implements Factory<GalleryFragmentCreatorImpl> {
  @Override
  public GalleryFragmentCreatorImpl get() {
    return newInstance();
  }

  public static GalleryFragmentCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryFragmentCreatorImpl newInstance() {
    return new GalleryFragmentCreatorImpl();
  }

  // The holder class loads only on first use of create, so the shared factory is built on demand
  // without explicit locking.
  private static final class InstanceHolder {
    private static final GalleryFragmentCreatorImpl_Factory INSTANCE = new GalleryFragmentCreatorImpl_Factory();
  }
}

/*
 * Supplies GalleryContentObserverImpl objects through Dagger's Factory interface; with no inputs,
 * one shared factory is reused, while each get returns a new observer.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl;

import dagger.internal.Factory;

public final class GalleryContentObserverImpl_Factory implements Factory<GalleryContentObserverImpl> {
  @Override
  public GalleryContentObserverImpl get() {
    return newInstance();
  }

  public static GalleryContentObserverImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryContentObserverImpl newInstance() {
    return new GalleryContentObserverImpl();
  }

  /**
   * The JVM initializes INSTANCE once, on the first call to create, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final GalleryContentObserverImpl_Factory INSTANCE = new GalleryContentObserverImpl_Factory();
  }
}

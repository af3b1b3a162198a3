/*
 * Provides GalleryResultBusImpl objects with no dependencies. One lazily created shared factory
 * hands out a new bus on every get, so any sharing of a single bus must come from the binding's
 * scope.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl;

import dagger.internal.Factory;

public final class GalleryResultBusImpl_Factory implements Factory<GalleryResultBusImpl> {
  @Override
  public GalleryResultBusImpl get() {
    return newInstance();
  }

  public static GalleryResultBusImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryResultBusImpl newInstance() {
    return new GalleryResultBusImpl();
  }

  private static final class InstanceHolder {
    private static final GalleryResultBusImpl_Factory INSTANCE = new GalleryResultBusImpl_Factory();
  }
}

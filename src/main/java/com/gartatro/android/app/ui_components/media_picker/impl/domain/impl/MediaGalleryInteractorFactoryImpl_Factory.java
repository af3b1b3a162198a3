/*
 * Lets Dagger build MediaGalleryInteractorFactoryImpl, which takes no dependencies. Each get call
 * constructs a new instance through newInstance. create returns one shared stateless factory from
 * a holder class that initialises on first use.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl;

import dagger.internal.Factory;

public final class MediaGalleryInteractorFactoryImpl_Factory implements Factory<MediaGalleryInteractorFactoryImpl> {
  @Override
  public MediaGalleryInteractorFactoryImpl get() {
    return newInstance();
  }

  public static MediaGalleryInteractorFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaGalleryInteractorFactoryImpl newInstance() {
    return new MediaGalleryInteractorFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final MediaGalleryInteractorFactoryImpl_Factory INSTANCE = new MediaGalleryInteractorFactoryImpl_Factory();
  }
}

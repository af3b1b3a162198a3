/*
 * Supplies a new GestureDetectorImpl on every get call through Dagger's Factory interface. create
 * hands out one shared, stateless factory, which the holder class builds lazily on first use.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.impl;

import dagger.internal.Factory;

public final class GestureDetectorImpl_Factory implements Factory<GestureDetectorImpl> {
  @Override
  public GestureDetectorImpl get() {
    return newInstance();
  }

  public static GestureDetectorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GestureDetectorImpl newInstance() {
    return new GestureDetectorImpl();
  }

  private static final class InstanceHolder {
    private static final GestureDetectorImpl_Factory INSTANCE = new GestureDetectorImpl_Factory();
  }
}

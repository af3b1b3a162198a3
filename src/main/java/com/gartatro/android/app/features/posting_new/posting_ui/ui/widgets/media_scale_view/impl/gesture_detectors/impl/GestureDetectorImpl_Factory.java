/*
 * Produces GestureDetectorImpl, which has no dependencies. create() hands out one shared factory
 * held in a lazily initialised nested class, while each get() still builds a new detector.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.impl;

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

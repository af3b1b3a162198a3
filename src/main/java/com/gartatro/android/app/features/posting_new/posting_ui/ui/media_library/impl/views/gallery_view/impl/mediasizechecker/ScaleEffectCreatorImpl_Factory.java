/*
 * Supplies ScaleEffectCreatorImpl to Dagger with no dependencies. create() returns one shared
 * factory held in a nested class, and every get() constructs a new ScaleEffectCreatorImpl through
 * newInstance.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.mediasizechecker;

import dagger.internal.Factory;

public final class ScaleEffectCreatorImpl_Factory implements Factory<ScaleEffectCreatorImpl> {
  @Override
  public ScaleEffectCreatorImpl get() {
    return newInstance();
  }

  public static ScaleEffectCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScaleEffectCreatorImpl newInstance() {
    return new ScaleEffectCreatorImpl();
  }

  /**
   * The class is initialized on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ScaleEffectCreatorImpl_Factory INSTANCE = new ScaleEffectCreatorImpl_Factory();
  }
}

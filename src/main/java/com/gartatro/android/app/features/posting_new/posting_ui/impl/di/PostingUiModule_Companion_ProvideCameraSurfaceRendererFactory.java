/*
 * Hands out the CameraSurfaceRenderer from PostingUiModule.Companion through one shared factory
 * that needs no inputs, rejecting a null result with a NullPointerException.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di;

import com.gartatro.android.domain.recorder.view.CameraSurfaceRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostingUiModule_Companion_ProvideCameraSurfaceRendererFactory implements Factory<CameraSurfaceRenderer> {
  @Override
  public CameraSurfaceRenderer get() {
    return provideCameraSurfaceRenderer();
  }

  public static PostingUiModule_Companion_ProvideCameraSurfaceRendererFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraSurfaceRenderer provideCameraSurfaceRenderer() {
    return Preconditions.checkNotNullFromProvides(PostingUiModule.Companion.provideCameraSurfaceRenderer());
  }

  /**
   * The JVM initializes this nested class once, on the first create() call, so every create()
   * returns the same stateless factory object.
   */
  private static final class InstanceHolder {
    private static final PostingUiModule_Companion_ProvideCameraSurfaceRendererFactory INSTANCE = new PostingUiModule_Companion_ProvideCameraSurfaceRendererFactory();
  }
}

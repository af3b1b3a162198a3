/*
 * Supplies a CameraSurfaceRenderer by calling the companion provider method of
 * MediaPickerInnerModule. Both get and the static provideCameraSurfaceRenderer follow the same
 * path. The factory holds no state, so create returns one shared instance.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.di.internal;

import com.gartatro.android.domain.recorder.view.CameraSurfaceRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPickerInnerModule_Companion_ProvideCameraSurfaceRendererFactory implements Factory<CameraSurfaceRenderer> {
  @Override
  public CameraSurfaceRenderer get() {
    return provideCameraSurfaceRenderer();
  }

  public static MediaPickerInnerModule_Companion_ProvideCameraSurfaceRendererFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraSurfaceRenderer provideCameraSurfaceRenderer() {
    // checkNotNullFromProvides throws if the module method returns null, so no null renderer
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(MediaPickerInnerModule.Companion.provideCameraSurfaceRenderer());
  }

  private static final class InstanceHolder {
    private static final MediaPickerInnerModule_Companion_ProvideCameraSurfaceRendererFactory INSTANCE = new MediaPickerInnerModule_Companion_ProvideCameraSurfaceRendererFactory();
  }
}

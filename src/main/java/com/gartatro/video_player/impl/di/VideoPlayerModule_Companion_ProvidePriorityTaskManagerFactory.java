/*
 * Supplies ExoPlayer's PriorityTaskManager from the module with no inputs, through one shared
 * factory that holds no state.
 */
package com.gartatro.video_player.impl.di;

import com.google.android.exoplayer2.util.PriorityTaskManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayerModule_Companion_ProvidePriorityTaskManagerFactory implements Factory<PriorityTaskManager> {
  @Override
  public PriorityTaskManager get() {
    return providePriorityTaskManager();
  }

  public static VideoPlayerModule_Companion_ProvidePriorityTaskManagerFactory create() {
    // The JVM creates INSTANCE once, when this call first loads InstanceHolder, so every caller
    // gets the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static PriorityTaskManager providePriorityTaskManager() {
    // Each call asks the module again; a null result throws NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.Companion.providePriorityTaskManager());
  }

  private static final class InstanceHolder {
    private static final VideoPlayerModule_Companion_ProvidePriorityTaskManagerFactory INSTANCE = new VideoPlayerModule_Companion_ProvidePriorityTaskManagerFactory();
  }
}

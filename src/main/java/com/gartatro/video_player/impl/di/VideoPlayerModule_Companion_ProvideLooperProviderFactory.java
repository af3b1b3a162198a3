/*
 * Supplies a LooperProvider from the module with no inputs, through one shared factory that holds
 * no state.
 */
package com.gartatro.video_player.impl.di;

import com.gartatro.video_player.impl.helpers.LooperProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayerModule_Companion_ProvideLooperProviderFactory implements Factory<LooperProvider> {
  @Override
  public LooperProvider get() {
    return provideLooperProvider();
  }

  public static VideoPlayerModule_Companion_ProvideLooperProviderFactory create() {
    // The holder class is initialized on the first call, giving one lazily created shared instance
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static LooperProvider provideLooperProvider() {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.Companion.provideLooperProvider());
  }

  private static final class InstanceHolder {
    private static final VideoPlayerModule_Companion_ProvideLooperProviderFactory INSTANCE = new VideoPlayerModule_Companion_ProvideLooperProviderFactory();
  }
}

/*
 * Provides the ChannelAvatarItemMapper made by MapperModule.Companion. The factory has no inputs,
 * so it is a lazily created singleton.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_Companion_ProvideChannelAvatarItemMapperFactory implements Factory<ChannelAvatarItemMapper> {
  @Override
  public ChannelAvatarItemMapper get() {
    // Delegates to the static method so that injected callers and direct callers share one
    // null-checked path.
    return provideChannelAvatarItemMapper();
  }

  public static MapperModule_Companion_ProvideChannelAvatarItemMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelAvatarItemMapper provideChannelAvatarItemMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.Companion.provideChannelAvatarItemMapper());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call, not when the outer class loads.
     */
    private static final MapperModule_Companion_ProvideChannelAvatarItemMapperFactory INSTANCE = new MapperModule_Companion_ProvideChannelAvatarItemMapperFactory();
  }
}

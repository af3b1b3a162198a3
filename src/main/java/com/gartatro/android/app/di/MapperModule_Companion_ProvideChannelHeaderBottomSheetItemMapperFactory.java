/*
 * Builds a ChannelHeaderBottomSheetItemMapper on top of a ChannelAvatarItemMapper. get() pulls the
 * avatar mapper from its provider and passes it to the provide method of MapperModule.Companion,
 * and the result is null-checked.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapper;
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_Companion_ProvideChannelHeaderBottomSheetItemMapperFactory implements Factory<ChannelHeaderBottomSheetItemMapper> {
  /**
   * Read only inside get(), so the avatar mapper is fetched at injection time, not when this
   * factory is constructed.
   */
  private final Provider<ChannelAvatarItemMapper> channelAvatarItemMapperProvider;

  public MapperModule_Companion_ProvideChannelHeaderBottomSheetItemMapperFactory(
      Provider<ChannelAvatarItemMapper> channelAvatarItemMapperProvider) {
    this.channelAvatarItemMapperProvider = channelAvatarItemMapperProvider;
  }

  @Override
  public ChannelHeaderBottomSheetItemMapper get() {
    return provideChannelHeaderBottomSheetItemMapper(channelAvatarItemMapperProvider.get());
  }

  /**
   * Wraps the provider without calling it, so nothing is resolved until get().
   */
  public static MapperModule_Companion_ProvideChannelHeaderBottomSheetItemMapperFactory create(
      Provider<ChannelAvatarItemMapper> channelAvatarItemMapperProvider) {
    return new MapperModule_Companion_ProvideChannelHeaderBottomSheetItemMapperFactory(channelAvatarItemMapperProvider);
  }

  public static ChannelHeaderBottomSheetItemMapper provideChannelHeaderBottomSheetItemMapper(
      ChannelAvatarItemMapper channelAvatarItemMapper) {
    // The caller must pass a ready avatar mapper, and a null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MapperModule.Companion.provideChannelHeaderBottomSheetItemMapper(channelAvatarItemMapper));
  }
}

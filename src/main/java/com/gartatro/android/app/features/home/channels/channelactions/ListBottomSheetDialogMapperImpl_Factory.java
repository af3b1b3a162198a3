/*
 * Builds ListBottomSheetDialogMapperImpl objects for Dagger, each wired to a
 * ChannelHeaderBottomSheetItemMapper. The factory stores only a Provider for that mapper, and each
 * get() asks the Provider again, so whether built objects share one mapper depends on how the
 * Provider is bound.
 */
package com.gartatro.android.app.features.home.channels.channelactions;

import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListBottomSheetDialogMapperImpl_Factory implements Factory<ListBottomSheetDialogMapperImpl> {
  private final Provider<ChannelHeaderBottomSheetItemMapper> channelHeaderBottomSheetItemMapperProvider;

  public ListBottomSheetDialogMapperImpl_Factory(
      Provider<ChannelHeaderBottomSheetItemMapper> channelHeaderBottomSheetItemMapperProvider) {
    // Only the Provider is kept here; no mapper is fetched until get(), and a null Provider would
    // surface only there.
    this.channelHeaderBottomSheetItemMapperProvider = channelHeaderBottomSheetItemMapperProvider;
  }

  @Override
  public ListBottomSheetDialogMapperImpl get() {
    return newInstance(channelHeaderBottomSheetItemMapperProvider.get());
  }

  public static ListBottomSheetDialogMapperImpl_Factory create(
      Provider<ChannelHeaderBottomSheetItemMapper> channelHeaderBottomSheetItemMapperProvider) {
    return new ListBottomSheetDialogMapperImpl_Factory(channelHeaderBottomSheetItemMapperProvider);
  }

  /**
   * Callers that already hold a mapper can use this directly and skip the Provider.
   */
  public static ListBottomSheetDialogMapperImpl newInstance(
      ChannelHeaderBottomSheetItemMapper channelHeaderBottomSheetItemMapper) {
    return new ListBottomSheetDialogMapperImpl(channelHeaderBottomSheetItemMapper);
  }
}

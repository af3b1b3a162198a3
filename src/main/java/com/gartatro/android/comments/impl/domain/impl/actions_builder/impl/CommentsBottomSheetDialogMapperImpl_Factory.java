/*
 * Supplies CommentsBottomSheetDialogMapperImpl objects to Dagger, giving each one a GenericMapper
 * that converts ChannelInfoFacade into ChannelHeaderBottomSheetItem. The injector wraps that
 * mapper's provider through create and calls get whenever a dialog mapper is needed. newInstance
 * takes an already resolved mapper directly.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder.impl;

import com.gartatro.android.app.common_models.ChannelInfoFacade;
import com.gartatro.android.common.generic.GenericMapper;
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsBottomSheetDialogMapperImpl_Factory implements Factory<CommentsBottomSheetDialogMapperImpl> {
  /**
   * The provider is typed by the full generic signature, so the injector must bind exactly
   * GenericMapper<ChannelInfoFacade, ChannelHeaderBottomSheetItem>. A mapper bound under a
   * different pair of type arguments would not satisfy it.
   */
  private final Provider<GenericMapper<ChannelInfoFacade, ChannelHeaderBottomSheetItem>> channelHeaderBottomSheetItemMapperProvider;

  public CommentsBottomSheetDialogMapperImpl_Factory(
      Provider<GenericMapper<ChannelInfoFacade, ChannelHeaderBottomSheetItem>> channelHeaderBottomSheetItemMapperProvider) {
    this.channelHeaderBottomSheetItemMapperProvider = channelHeaderBottomSheetItemMapperProvider;
  }

  @Override
  public CommentsBottomSheetDialogMapperImpl get() {
    return newInstance(channelHeaderBottomSheetItemMapperProvider.get());
  }

  public static CommentsBottomSheetDialogMapperImpl_Factory create(
      Provider<GenericMapper<ChannelInfoFacade, ChannelHeaderBottomSheetItem>> channelHeaderBottomSheetItemMapperProvider) {
    return new CommentsBottomSheetDialogMapperImpl_Factory(channelHeaderBottomSheetItemMapperProvider);
  }

  public static CommentsBottomSheetDialogMapperImpl newInstance(
      GenericMapper<ChannelInfoFacade, ChannelHeaderBottomSheetItem> channelHeaderBottomSheetItemMapper) {
    return new CommentsBottomSheetDialogMapperImpl(channelHeaderBottomSheetItemMapper);
  }
}

/*
 * Supplies ActiveChannelsBottomSheetActionsViewHolderBuilderImpl, which needs no dependencies. get
 * and newInstance both call the no-argument constructor, so each call creates a new builder, while
 * create returns one shared factory.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions;

import dagger.internal.Factory;

public final class ActiveChannelsBottomSheetActionsViewHolderBuilderImpl_Factory implements Factory<ActiveChannelsBottomSheetActionsViewHolderBuilderImpl> {
  @Override
  public ActiveChannelsBottomSheetActionsViewHolderBuilderImpl get() {
    return newInstance();
  }

  public static ActiveChannelsBottomSheetActionsViewHolderBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveChannelsBottomSheetActionsViewHolderBuilderImpl newInstance() {
    return new ActiveChannelsBottomSheetActionsViewHolderBuilderImpl();
  }

  /**
   * The nested holder delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ActiveChannelsBottomSheetActionsViewHolderBuilderImpl_Factory INSTANCE = new ActiveChannelsBottomSheetActionsViewHolderBuilderImpl_Factory();
  }
}

/*
 * Supplies ChannelAvatarItemMapperImpl to Dagger without needing any inputs. create() hands back
 * one shared factory held in InstanceHolder, and each get() builds a new mapper through
 * newInstance.
 */
package com.gartatro.android.common_views.channel_avatar;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelAvatarItemMapperImpl_Factory implements Factory<ChannelAvatarItemMapperImpl> {
  @Override
  public ChannelAvatarItemMapperImpl get() {
    return newInstance();
  }

  public static ChannelAvatarItemMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelAvatarItemMapperImpl newInstance() {
    return new ChannelAvatarItemMapperImpl();
  }

  // This instance is created only when create() first touches the holder.
  private static final class InstanceHolder {
    private static final ChannelAvatarItemMapperImpl_Factory INSTANCE = new ChannelAvatarItemMapperImpl_Factory();
  }
}

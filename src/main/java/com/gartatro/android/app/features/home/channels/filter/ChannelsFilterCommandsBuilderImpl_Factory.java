/*
 * Creates ChannelsFilterCommandsBuilderImpl objects, which take no dependencies. create() hands
 * out one shared factory from InstanceHolder, but get() still builds a new commands builder on
 * every call.
 */
package com.gartatro.android.app.features.home.channels.filter;

import dagger.internal.Factory;

public final class ChannelsFilterCommandsBuilderImpl_Factory implements Factory<ChannelsFilterCommandsBuilderImpl> {
  @Override
  public ChannelsFilterCommandsBuilderImpl get() {
    return newInstance();
  }

  public static ChannelsFilterCommandsBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelsFilterCommandsBuilderImpl newInstance() {
    return new ChannelsFilterCommandsBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final ChannelsFilterCommandsBuilderImpl_Factory INSTANCE = new ChannelsFilterCommandsBuilderImpl_Factory();
  }
}

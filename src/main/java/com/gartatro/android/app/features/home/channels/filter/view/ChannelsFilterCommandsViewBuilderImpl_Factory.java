/*
 * Supplies ChannelsFilterCommandsViewBuilderImpl to Dagger; with no dependencies, one shared
 * factory serves all callers, and every get() still constructs a new builder.
 */
package com.gartatro.android.app.features.home.channels.filter.view;

import dagger.internal.Factory;

public final class ChannelsFilterCommandsViewBuilderImpl_Factory
    implements Factory<ChannelsFilterCommandsViewBuilderImpl> {
  @Override
  public ChannelsFilterCommandsViewBuilderImpl get() {
    return newInstance();
  }

  public static ChannelsFilterCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelsFilterCommandsViewBuilderImpl newInstance() {
    return new ChannelsFilterCommandsViewBuilderImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialized by the JVM on first access to InstanceHolder, which makes this single factory
     * lazy and thread-safe without any locking.
     */
    private static final ChannelsFilterCommandsViewBuilderImpl_Factory INSTANCE = new ChannelsFilterCommandsViewBuilderImpl_Factory();
  }
}

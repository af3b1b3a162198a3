/*
 * Gives Dagger a shared factory for ActiveChannelsStateManagerImpl that needs no inputs; get
 * constructs a new state manager every time, so keeping a single one depends on Dagger's scoping
 * of the binding.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels;

import dagger.internal.Factory;

public final class ActiveChannelsStateManagerImpl_Factory implements Factory<ActiveChannelsStateManagerImpl> {
  @Override
  public ActiveChannelsStateManagerImpl get() {
    return newInstance();
  }

  public static ActiveChannelsStateManagerImpl_Factory create() {
    // Returns the lazily created singleton factory.
    return InstanceHolder.INSTANCE;
  }

  public static ActiveChannelsStateManagerImpl newInstance() {
    return new ActiveChannelsStateManagerImpl();
  }

  private static final class InstanceHolder {
    private static final ActiveChannelsStateManagerImpl_Factory INSTANCE = new ActiveChannelsStateManagerImpl_Factory();
  }
}

/*
 * Supplies ActiveChannelsReducerImpl instances, which take no dependencies. create returns one
 * shared factory kept in a holder class, while get builds a fresh reducer on every call.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels.impl;

import dagger.internal.Factory;

public final class ActiveChannelsReducerImpl_Factory implements Factory<ActiveChannelsReducerImpl> {
  @Override
  public ActiveChannelsReducerImpl get() {
    return newInstance();
  }

  public static ActiveChannelsReducerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveChannelsReducerImpl newInstance() {
    return new ActiveChannelsReducerImpl();
  }

  private static final class InstanceHolder {
    private static final ActiveChannelsReducerImpl_Factory INSTANCE = new ActiveChannelsReducerImpl_Factory();
  }
}

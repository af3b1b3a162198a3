/*
 * Hands Dagger ChannelsUpdateBusImpl objects: create() returns the one lazily made factory kept in
 * InstanceHolder, and get() delegates to newInstance(), which builds a new bus on every call.
 */
package com.gartatro.android.core_new.domain.channels.impl;

import dagger.internal.Factory;

public final class ChannelsUpdateBusImpl_Factory implements Factory<ChannelsUpdateBusImpl> {
  @Override
  public ChannelsUpdateBusImpl get() {
    return newInstance();
  }

  public static ChannelsUpdateBusImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelsUpdateBusImpl newInstance() {
    return new ChannelsUpdateBusImpl();
  }

  private static final class InstanceHolder {
    private static final ChannelsUpdateBusImpl_Factory INSTANCE = new ChannelsUpdateBusImpl_Factory();
  }
}

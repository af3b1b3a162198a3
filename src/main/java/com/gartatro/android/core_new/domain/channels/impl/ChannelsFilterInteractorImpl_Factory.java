/*
 * Supplies ChannelsFilterInteractorImpl objects that need no dependencies: create() returns one
 * shared factory, and each get() builds a new interactor.
 */
package com.gartatro.android.core_new.domain.channels.impl;

import dagger.internal.Factory;

public final class ChannelsFilterInteractorImpl_Factory implements Factory<ChannelsFilterInteractorImpl> {
  @Override
  public ChannelsFilterInteractorImpl get() {
    return newInstance();
  }

  public static ChannelsFilterInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelsFilterInteractorImpl newInstance() {
    return new ChannelsFilterInteractorImpl();
  }

  /**
   * The JVM initializes this holder on the first read of INSTANCE, so the shared factory is
   * created lazily.
   */
  private static final class InstanceHolder {
    private static final ChannelsFilterInteractorImpl_Factory INSTANCE = new ChannelsFilterInteractorImpl_Factory();
  }
}

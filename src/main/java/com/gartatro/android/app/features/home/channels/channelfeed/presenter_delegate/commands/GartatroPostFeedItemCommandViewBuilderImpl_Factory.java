/*
 * Creates GartatroPostFeedItemCommandViewBuilderImpl objects, which need no dependencies. create()
 * always returns one shared factory, while get() and newInstance build a new view builder on every
 * call.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands;

import dagger.internal.Factory;

public final class GartatroPostFeedItemCommandViewBuilderImpl_Factory implements Factory<GartatroPostFeedItemCommandViewBuilderImpl> {
  @Override
  public GartatroPostFeedItemCommandViewBuilderImpl get() {
    return newInstance();
  }

  public static GartatroPostFeedItemCommandViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GartatroPostFeedItemCommandViewBuilderImpl newInstance() {
    return new GartatroPostFeedItemCommandViewBuilderImpl();
  }

  /**
   * The JVM initializes INSTANCE once, when create() first touches InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final GartatroPostFeedItemCommandViewBuilderImpl_Factory INSTANCE = new GartatroPostFeedItemCommandViewBuilderImpl_Factory();
  }
}

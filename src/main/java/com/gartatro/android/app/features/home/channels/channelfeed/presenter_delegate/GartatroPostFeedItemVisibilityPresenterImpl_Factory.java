/*
 * Supplies GartatroPostFeedItemVisibilityPresenterImpl, which takes no dependencies, so get()
 * calls its no-argument constructor and returns a new presenter each time.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate;

import dagger.internal.Factory;

public final class GartatroPostFeedItemVisibilityPresenterImpl_Factory implements Factory<GartatroPostFeedItemVisibilityPresenterImpl> {
  @Override
  public GartatroPostFeedItemVisibilityPresenterImpl get() {
    return newInstance();
  }

  public static GartatroPostFeedItemVisibilityPresenterImpl_Factory create() {
    // The factory holds no state, so one instance is shared. The JVM creates it through
    // InstanceHolder's class initialization on the first call to create().
    return InstanceHolder.INSTANCE;
  }

  public static GartatroPostFeedItemVisibilityPresenterImpl newInstance() {
    return new GartatroPostFeedItemVisibilityPresenterImpl();
  }

  private static final class InstanceHolder {
    private static final GartatroPostFeedItemVisibilityPresenterImpl_Factory INSTANCE = new GartatroPostFeedItemVisibilityPresenterImpl_Factory();
  }
}

/*
 * Supplies AspectRatioProviderImpl through Dagger. The type takes no dependencies, so one shared
 * factory is enough, and each get constructs a separate instance.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider;

import dagger.internal.Factory;

public final class AspectRatioProviderImpl_Factory
        implements Factory<AspectRatioProviderImpl> {
  @Override
  public AspectRatioProviderImpl get() {
    return newInstance();
  }

  public static AspectRatioProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AspectRatioProviderImpl newInstance() {
    return new AspectRatioProviderImpl();
  }

  /**
   * Holder idiom: the single factory is created the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AspectRatioProviderImpl_Factory INSTANCE = new AspectRatioProviderImpl_Factory();
  }
}

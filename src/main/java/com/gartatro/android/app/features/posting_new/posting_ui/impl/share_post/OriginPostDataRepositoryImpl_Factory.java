/*
 * Dagger factory for OriginPostDataRepositoryImpl, whose constructor takes no arguments. create
 * always returns the same factory object, while get builds a new repository each time.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post;

import dagger.internal.Factory;

public final class OriginPostDataRepositoryImpl_Factory
        implements Factory<OriginPostDataRepositoryImpl> {
  @Override
  public OriginPostDataRepositoryImpl get() {
    return newInstance();
  }

  public static OriginPostDataRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OriginPostDataRepositoryImpl newInstance() {
    return new OriginPostDataRepositoryImpl();
  }

  /**
   * This holder class defers creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final OriginPostDataRepositoryImpl_Factory INSTANCE = new OriginPostDataRepositoryImpl_Factory();
  }
}

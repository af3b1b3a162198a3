/*
 * Dagger factory for SharePostDataRepositoryImpl, whose constructor takes no arguments. create
 * hands back one shared factory, and every get call constructs another repository.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post;

import dagger.internal.Factory;

public final class SharePostDataRepositoryImpl_Factory
        implements Factory<SharePostDataRepositoryImpl> {
  @Override
  public SharePostDataRepositoryImpl get() {
    return newInstance();
  }

  public static SharePostDataRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharePostDataRepositoryImpl newInstance() {
    return new SharePostDataRepositoryImpl();
  }

  /**
   * The nested holder builds the factory lazily, on the first access through create.
   */
  private static final class InstanceHolder {
    private static final SharePostDataRepositoryImpl_Factory INSTANCE = new SharePostDataRepositoryImpl_Factory();
  }
}

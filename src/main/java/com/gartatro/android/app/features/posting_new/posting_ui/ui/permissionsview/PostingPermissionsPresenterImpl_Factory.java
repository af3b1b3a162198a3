/*
 * Supplies PostingPermissionsPresenterImpl to Dagger with no dependencies. create() hands back one
 * shared factory held in a nested class, and each get() builds a new presenter through
 * newInstance.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview;

import dagger.internal.Factory;

public final class PostingPermissionsPresenterImpl_Factory implements Factory<PostingPermissionsPresenterImpl> {
  @Override
  public PostingPermissionsPresenterImpl get() {
    return newInstance();
  }

  public static PostingPermissionsPresenterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostingPermissionsPresenterImpl newInstance() {
    return new PostingPermissionsPresenterImpl();
  }

  /**
   * The class loads, and builds INSTANCE, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PostingPermissionsPresenterImpl_Factory INSTANCE = new PostingPermissionsPresenterImpl_Factory();
  }
}

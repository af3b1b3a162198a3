/*
 * Creates EditPostDataRepositoryImpl through its no-argument constructor, with one shared factory
 * object returned by every create() call.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post;

import dagger.internal.Factory;

public final class EditPostDataRepositoryImpl_Factory implements Factory<EditPostDataRepositoryImpl> {
  @Override
  public EditPostDataRepositoryImpl get() {
    // Each get() builds a fresh repository, and this factory keeps none of them.
    return newInstance();
  }

  public static EditPostDataRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditPostDataRepositoryImpl newInstance() {
    return new EditPostDataRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final EditPostDataRepositoryImpl_Factory INSTANCE = new EditPostDataRepositoryImpl_Factory();
  }
}

/*
 * Supplies ComplaintCommandViewBuilderImpl, which takes no dependencies, through Dagger's Factory
 * interface.
 */
package com.gartatro.android.app.features.post.related.commands.complaint;

import dagger.internal.Factory;

public final class ComplaintCommandViewBuilderImpl_Factory implements Factory<ComplaintCommandViewBuilderImpl> {
  @Override
  public ComplaintCommandViewBuilderImpl get() {
    return newInstance();
  }

  /**
   * Returns one lazily created shared factory from InstanceHolder. It holds no state, and each
   * get() still builds a new builder.
   */
  public static ComplaintCommandViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComplaintCommandViewBuilderImpl newInstance() {
    return new ComplaintCommandViewBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final ComplaintCommandViewBuilderImpl_Factory INSTANCE = new ComplaintCommandViewBuilderImpl_Factory();
  }
}

/*
 * Supplies WhoCanShareCommandsViewBuilderImpl objects without dependencies: create hands out a
 * single shared factory, and get calls newInstance, which constructs a fresh builder each time.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands;

import dagger.internal.Factory;

public final class WhoCanShareCommandsViewBuilderImpl_Factory implements Factory<WhoCanShareCommandsViewBuilderImpl> {
  @Override
  public WhoCanShareCommandsViewBuilderImpl get() {
    return newInstance();
  }

  public static WhoCanShareCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhoCanShareCommandsViewBuilderImpl newInstance() {
    return new WhoCanShareCommandsViewBuilderImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on first use of InstanceHolder; class initialization guarantees a single
     * instance.
     */
    private static final WhoCanShareCommandsViewBuilderImpl_Factory INSTANCE = new WhoCanShareCommandsViewBuilderImpl_Factory();
  }
}

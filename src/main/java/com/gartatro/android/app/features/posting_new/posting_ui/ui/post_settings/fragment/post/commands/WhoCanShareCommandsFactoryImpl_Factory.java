/*
 * Supplies WhoCanShareCommandsFactoryImpl objects, which need no dependencies, so create returns
 * one shared factory while get builds a new WhoCanShareCommandsFactoryImpl on every call.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands;

import dagger.internal.Factory;

public final class WhoCanShareCommandsFactoryImpl_Factory implements Factory<WhoCanShareCommandsFactoryImpl> {
  @Override
  public WhoCanShareCommandsFactoryImpl get() {
    return newInstance();
  }

  public static WhoCanShareCommandsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhoCanShareCommandsFactoryImpl newInstance() {
    return new WhoCanShareCommandsFactoryImpl();
  }

  /**
   * INSTANCE is built when this holder is first touched, and Java class initialization makes that
   * happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final WhoCanShareCommandsFactoryImpl_Factory INSTANCE = new WhoCanShareCommandsFactoryImpl_Factory();
  }
}

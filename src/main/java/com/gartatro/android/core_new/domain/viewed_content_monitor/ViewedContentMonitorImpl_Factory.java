/*
 * Builds ViewedContentMonitorImpl objects, which take no dependencies, through one shared factory
 * object.
 */
package com.gartatro.android.core_new.domain.viewed_content_monitor;

import dagger.internal.Factory;

public final class ViewedContentMonitorImpl_Factory implements Factory<ViewedContentMonitorImpl> {
  @Override
  public ViewedContentMonitorImpl get() {
    return newInstance();
  }

  public static ViewedContentMonitorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewedContentMonitorImpl newInstance() {
    return new ViewedContentMonitorImpl();
  }

  /**
   * Class initialisation runs once, on the first create(), so every create() returns this same
   * factory, while get() still builds a new monitor on each call.
   */
  private static final class InstanceHolder {
    private static final ViewedContentMonitorImpl_Factory INSTANCE = new ViewedContentMonitorImpl_Factory();
  }
}

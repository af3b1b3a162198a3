/*
 * Supplies HotspotEditorLauncherImpl instances to Dagger without dependencies; get and newInstance
 * build a new object on each call, while create returns one shared factory.
 */
package com.gartatro.android.app.features.map_ui.impl;

import dagger.internal.Factory;

public final class HotspotEditorLauncherImpl_Factory implements Factory<HotspotEditorLauncherImpl> {
  @Override
  public HotspotEditorLauncherImpl get() {
    return newInstance();
  }

  public static HotspotEditorLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotspotEditorLauncherImpl newInstance() {
    return new HotspotEditorLauncherImpl();
  }

  /**
   * The holder's class initialization creates the shared factory once, on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final HotspotEditorLauncherImpl_Factory INSTANCE = new HotspotEditorLauncherImpl_Factory();
  }
}

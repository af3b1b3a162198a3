/*
 * Supplies PlayerDataSourceFabricImpl objects through a dagger Factory: create returns one shared
 * factory, and get or newInstance construct a new, argument-free instance on every call, so
 * callers never share one.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video;

import dagger.internal.Factory;

public final class PlayerDataSourceFabricImpl_Factory implements Factory<PlayerDataSourceFabricImpl> {
  @Override
  public PlayerDataSourceFabricImpl get() {
    return newInstance();
  }

  public static PlayerDataSourceFabricImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerDataSourceFabricImpl newInstance() {
    return new PlayerDataSourceFabricImpl();
  }

  private static final class InstanceHolder {
    private static final PlayerDataSourceFabricImpl_Factory INSTANCE = new PlayerDataSourceFabricImpl_Factory();
  }
}

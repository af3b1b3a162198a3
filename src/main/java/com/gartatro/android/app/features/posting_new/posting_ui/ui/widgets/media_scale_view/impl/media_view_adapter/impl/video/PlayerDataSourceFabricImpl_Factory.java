/*
 * Supplies PlayerDataSourceFabricImpl objects through one shared, lazily built factory. Every call
 * to create returns that same factory, while get and newInstance construct a new, argument-free
 * instance each time.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video;

import dagger.internal.Factory;

public final class PlayerDataSourceFabricImpl_Factory
    implements Factory<PlayerDataSourceFabricImpl> {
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

/*
 * Supplies AlbumSelectorContentBuilderImpl objects to Dagger. The factory has no dependencies, so
 * create() hands out one shared factory, and get() builds a new instance on every call.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter;

import dagger.internal.Factory;

public final class AlbumSelectorContentBuilderImpl_Factory implements Factory<AlbumSelectorContentBuilderImpl> {
  @Override
  public AlbumSelectorContentBuilderImpl get() {
    return newInstance();
  }

  public static AlbumSelectorContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlbumSelectorContentBuilderImpl newInstance() {
    return new AlbumSelectorContentBuilderImpl();
  }

  /**
   * The nested class puts off building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AlbumSelectorContentBuilderImpl_Factory INSTANCE = new AlbumSelectorContentBuilderImpl_Factory();
  }
}

/*
 * Supplies AlbumSelectorContentBuilderImpl objects through the Factory interface. create always
 * returns the same factory, while get and newInstance each build a new builder, so every presenter
 * built from this factory gets its own content builder.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  // Class loading makes this single instance lazy and thread-safe without locks.
  private static final class InstanceHolder {
    private static final AlbumSelectorContentBuilderImpl_Factory INSTANCE = new AlbumSelectorContentBuilderImpl_Factory();
  }
}

/*
 * Builds AlbumSelectorPresenterImpl objects from one value known only at call time, a
 * GalleryBehaviourStrategy, plus a content builder and schedulers drawn from providers. Because
 * get takes an argument, this class does not implement Factory;
 * AlbumSelectorPresenterImpl_Factory_Impl adapts it to the presenter's Factory interface.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter;

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlbumSelectorPresenterImpl_Factory {
  private final Provider<AlbumSelectorContentBuilder> albumSelectorContentBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AlbumSelectorPresenterImpl_Factory(
      Provider<AlbumSelectorContentBuilder> albumSelectorContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.albumSelectorContentBuilderProvider = albumSelectorContentBuilderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // Both providers are queried on every call. In the gallery component, for example, each
  // presenter gets a new content builder and a schedulers provider freshly read from the
  // dependencies.
  public AlbumSelectorPresenterImpl get(GalleryBehaviourStrategy behaviourStrategy) {
    return newInstance(behaviourStrategy, albumSelectorContentBuilderProvider.get(), schedulersProvider.get());
  }

  public static AlbumSelectorPresenterImpl_Factory create(
      Provider<AlbumSelectorContentBuilder> albumSelectorContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AlbumSelectorPresenterImpl_Factory(albumSelectorContentBuilderProvider, schedulersProvider);
  }

  // Builds a presenter without any provider; the argument order matches the constructor, with the
  // strategy first.
  public static AlbumSelectorPresenterImpl newInstance(GalleryBehaviourStrategy behaviourStrategy,
      AlbumSelectorContentBuilder albumSelectorContentBuilder,
      SchedulersProvider schedulersProvider) {
    return new AlbumSelectorPresenterImpl(behaviourStrategy, albumSelectorContentBuilder, schedulersProvider);
  }
}

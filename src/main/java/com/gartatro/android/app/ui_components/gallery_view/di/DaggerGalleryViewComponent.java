/*
 * Builds and wires the gallery view's objects from one GalleryViewDependencies instance. The
 * Builder checks that this instance is set and passes it to the constructor, which stores it and
 * runs initialize once to build a chain of providers. The getters hand out presenter and adapter
 * factories read from those providers. The inject methods fill fields on fragments and views with
 * objects created fresh on each call. The schedulers provider is not cached: it is re-read from
 * the dependencies each time one is needed, so a null from the dependencies shows up only when
 * something first asks for it.
 */
package com.gartatro.android.app.ui_components.gallery_view.di;

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewDependencies;
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryFragmentCreator;
import com.gartatro.android.app.ui_components.gallery_view.domain.impl.GalleryFragmentCreatorImpl;
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter.AlbumSelectorContentBuilderImpl_Factory;
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter.AlbumSelectorPresenterImpl;
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter.AlbumSelectorPresenterImpl_Factory;
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter.AlbumSelectorPresenterImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.view.AlbumSelectorFragment;
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter.GalleryContentBuilderImpl_Factory;
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter.GalleryPresenterImpl;
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter.GalleryPresenterImpl_Factory;
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter.GalleryPresenterImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.view.GalleryViewFragment;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.presenter.MediaGeomEditorPresenterImpl;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.presenter.MediaGeomEditorPresenterImpl_Factory;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.presenter.MediaGeomEditorPresenterImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.MediaScaleViewImpl;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.MediaScaleViewImpl_MembersInjector;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.impl.GestureDetectorImpl;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.MediaViewAdapterImpl;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.MediaViewAdapterImpl_Factory;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.MediaViewAdapterImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.image.ImageViewAdapterImpl_Factory;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.PlayerDataSourceFabricImpl;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.TrimInfoAdapterImpl;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerImpl;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoViewAdapterImpl_Factory;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.view.MediaGeomEditorFragment;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.view.MediaGeomEditorFragment_MembersInjector;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.domain.media_processor.domain.impl.AspectRatioSelectorImpl;
import com.gartatro.android.domain.media_processor.domain.impl.MediaEffectsApplicatorImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGalleryViewComponent implements GalleryViewComponent {
  // The only outside input; videoPlayerManagerImpl reads it directly on each call, and the
  // providers reach it through SchedulersProviderFactory.
  private final GalleryViewDependencies galleryViewDependencies;

  private final DaggerGalleryViewComponent galleryViewComponent = this;

  // Shared by the media view adapter, gallery presenter and album selector presenter providers, so
  // all three get schedulers through the same lookup.
  private Provider<SchedulersProvider> schedulersProviderProvider;

  // Takes the injected parts of a media view adapter; the provider below wraps it as the Factory
  // interface that callers receive.
  private MediaViewAdapterImpl_Factory mediaViewAdapterImplProvider;

  private Provider<MediaViewAdapterImpl.Factory> mediaViewAdapterFactoryProvider;

  private MediaGeomEditorPresenterImpl_Factory mediaGeomEditorPresenterImplProvider;

  private Provider<MediaGeomEditorPresenterImpl.Factory> mediaGeomEditorPresenterFactoryProvider;

  // Paired with the field below in the same way: the raw factory holds the injected parts and the
  // wrapper exposes the Factory interface.
  private GalleryPresenterImpl_Factory galleryPresenterImplProvider;

  private Provider<GalleryPresenterImpl.Factory> galleryPresenterFactoryProvider;

  private AlbumSelectorPresenterImpl_Factory albumSelectorPresenterImplProvider;

  private Provider<AlbumSelectorPresenterImpl.Factory> albumSelectorPresenterFactoryProvider;

  // The field is stored because videoPlayerManagerImpl reads it later. initialize runs here, so
  // every provider field is set before any getter or inject method can run.
  private DaggerGalleryViewComponent(GalleryViewDependencies galleryViewDependenciesParam) {
    this.galleryViewDependencies = galleryViewDependenciesParam;
    initialize(galleryViewDependenciesParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each call builds a new manager with a new data source fabric plus the context provider and
  // schedulers from the dependencies; checkNotNullFromComponent throws if either comes back null.
  private VideoPlayerManagerImpl videoPlayerManagerImpl() {
    return new VideoPlayerManagerImpl(playerDataSourceFabricImpl(), Preconditions.checkNotNullFromComponent(galleryViewDependencies.getContextProvider()), Preconditions.checkNotNullFromComponent(galleryViewDependencies.getSchedulersProvider()));
  }

  private PlayerDataSourceFabricImpl playerDataSourceFabricImpl() {
    return new PlayerDataSourceFabricImpl();
  }

  // Order matters: each provider is built before the one that takes it, schedulers first, then
  // each raw factory, then its wrapper. Swapping the two lines of a pair would pass a null field
  // into create. The raw Provider casts let impl-typed factories fill parameters typed by an
  // interface.
  @SuppressWarnings("unchecked")
  private void initialize(final GalleryViewDependencies galleryViewDependenciesParam) {
    this.schedulersProviderProvider = new SchedulersProviderFactory(galleryViewDependenciesParam);
    this.mediaViewAdapterImplProvider = MediaViewAdapterImpl_Factory.create((Provider) VideoViewAdapterImpl_Factory.create(), (Provider) ImageViewAdapterImpl_Factory.create(), schedulersProviderProvider);
    this.mediaViewAdapterFactoryProvider = MediaViewAdapterImpl_Factory_Impl.create(mediaViewAdapterImplProvider);
    this.mediaGeomEditorPresenterImplProvider = MediaGeomEditorPresenterImpl_Factory.create();
    this.mediaGeomEditorPresenterFactoryProvider = MediaGeomEditorPresenterImpl_Factory_Impl.create(mediaGeomEditorPresenterImplProvider);
    this.galleryPresenterImplProvider = GalleryPresenterImpl_Factory.create((Provider) GalleryContentBuilderImpl_Factory.create(), schedulersProviderProvider);
    this.galleryPresenterFactoryProvider = GalleryPresenterImpl_Factory_Impl.create(galleryPresenterImplProvider);
    this.albumSelectorPresenterImplProvider = AlbumSelectorPresenterImpl_Factory.create((Provider) AlbumSelectorContentBuilderImpl_Factory.create(), schedulersProviderProvider);
    this.albumSelectorPresenterFactoryProvider = AlbumSelectorPresenterImpl_Factory_Impl.create(albumSelectorPresenterImplProvider);
  }

  // Does nothing: a GalleryViewFragment has no fields filled by this component.
  @Override
  public void inject(GalleryViewFragment fragment) {
  }

  // Does nothing, as for GalleryViewFragment above.
  @Override
  public void inject(AlbumSelectorFragment fragment) {
  }

  // Each call gives the fragment its own new VideoPlayerManagerImpl, so two fragments never share
  // a player manager.
  @Override
  public void inject(MediaGeomEditorFragment fragment) {
    injectMediaGeomEditorFragment(fragment);
  }

  @Override
  public void inject(MediaScaleViewImpl view) {
    injectMediaScaleViewImpl(view);
  }

  @Override
  public MediaViewAdapterImpl.Factory getMediaViewAdapterFactory() {
    return mediaViewAdapterFactoryProvider.get();
  }

  @Override
  public MediaGeomEditorPresenterImpl.Factory getMediaGeomEditorPresenterFactory() {
    return mediaGeomEditorPresenterFactoryProvider.get();
  }

  @Override
  public GalleryPresenterImpl.Factory getGalleryPresenterFactory() {
    return galleryPresenterFactoryProvider.get();
  }

  @Override
  public AlbumSelectorPresenterImpl.Factory getAlbumSelectorPresenterFactory() {
    return albumSelectorPresenterFactoryProvider.get();
  }

  // Builds a new creator on every call directly, without going through
  // GalleryFragmentCreatorImpl_Factory.
  @Override
  public GalleryFragmentCreator getGalleryFragmentsCreator() {
    return new GalleryFragmentCreatorImpl();
  }

  // Sets the video player manager field through the members injector; the returned instance is the
  // same object passed in and is ignored by inject.
  private MediaGeomEditorFragment injectMediaGeomEditorFragment(MediaGeomEditorFragment instance) {
    MediaGeomEditorFragment_MembersInjector.injectVideoPlayerManager(instance, videoPlayerManagerImpl());
    return instance;
  }

  // All four helpers are created anew for each view, so no gesture, aspect ratio, effects or trim
  // state is shared between views.
  private MediaScaleViewImpl injectMediaScaleViewImpl(MediaScaleViewImpl instance) {
    MediaScaleViewImpl_MembersInjector.injectGestureDetector(instance, new GestureDetectorImpl());
    MediaScaleViewImpl_MembersInjector.injectAspectRatioSelector(instance, new AspectRatioSelectorImpl());
    MediaScaleViewImpl_MembersInjector.injectMediaEffectsApplicator(instance, new MediaEffectsApplicatorImpl());
    MediaScaleViewImpl_MembersInjector.injectTrimInfoAdapter(instance, new TrimInfoAdapterImpl());
    return instance;
  }

  // Defers the lookup until get is called; each get asks the dependencies again and throws if they
  // return null.
  private static final class SchedulersProviderFactory implements Provider<SchedulersProvider> {
    private final GalleryViewDependencies galleryViewDependencies;

    SchedulersProviderFactory(GalleryViewDependencies galleryViewDependencies) {
      this.galleryViewDependencies = galleryViewDependencies;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(galleryViewDependencies.getSchedulersProvider());
    }
  }

  // Collects the one required input; build may be called only after galleryViewDependencies has
  // been set.
  public static final class Builder {
    private GalleryViewDependencies galleryViewDependencies;

    private Builder() {
    }

    public Builder galleryViewDependencies(GalleryViewDependencies galleryViewDependencies) {
      // Rejects null at once, so a null input fails at the setter rather than later at build.
      this.galleryViewDependencies = Preconditions.checkNotNull(galleryViewDependencies);
      return this;
    }

    public GalleryViewComponent build() {
      // Throws if the setter was never called, before any provider is built.
      Preconditions.checkBuilderRequirement(galleryViewDependencies, GalleryViewDependencies.class);
      return new DaggerGalleryViewComponent(galleryViewDependencies);
    }
  }
}

/*
 * Wires the video player's object graph from a single VideoPlayerDependencies, which supplies the
 * Android Context. The Builder checks that dependencies were given, the constructor stores them,
 * and initialize builds a chain of providers in dependency order. The public accessors then
 * assemble players and download helpers on demand. Per component instance, DoubleCheck memoizes
 * one ExoPlayerCacheProviderImpl, one ExoPlayerDownloadService and one
 * ExoPlayerNetworkDownloadHelperImpl; data source factories, source queues and wrapper builders
 * are created anew on each request. Every path that needs a Context fetches it from the
 * dependencies at call time and throws NullPointerException if it is null.
 */
package com.gartatro.video_player.impl.di;

import android.content.Context;
import android.view.TextureView;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.gartatro.video_player.VideoPlayer;
import com.gartatro.video_player.impl.helpers.ExoPlayerDataSourceFactoryProvider;
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerDownloadManagerProviderImpl;
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerDownloadManagerProviderImpl_Factory;
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerDownloadService;
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerDownloadService_Factory;
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerDownloadService_MembersInjector;
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerNetworkDownloadHelperImpl;
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerNetworkDownloadHelperImpl_Factory;
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerSchedulerProviderImpl;
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerSchedulerProviderImpl_Factory;
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper;
import com.gartatro.video_player.impl.sourcepreparers.PlayerSourcePreparer;
import com.gartatro.video_player.impl.view.AutoFitTextureView;
import com.gartatro.video_player.impl.wrappers.builders.StoryViewSimpleExoplayerWrapperBuilder;
import com.gartatro.video_player.impl.wrappers.builders.TextureViewSimpleExoplayerWrapperBuilder;
import com.gartatro.video_player.impl.wrappers.playersources.ExoPlayerCacheProviderImpl;
import com.gartatro.video_player.impl.wrappers.playersources.ExoPlayerCacheProviderImpl_Factory;
import com.gartatro.video_player.impl.wrappers.playersources.SimpleExoPlayerSourceQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoPlayerComponent implements VideoPlayerComponent {
  /**
   * Source of the Context for both the direct factory methods and GetContextProvider; set once in
   * the constructor and never replaced.
   */
  private final VideoPlayerDependencies videoPlayerDependencies;

  private final DaggerVideoPlayerComponent videoPlayerComponent = this;

  private Provider<Context> getContextProvider;

  /**
   * Memoized by DoubleCheck in initialize, so every data source factory, download service and
   * injected service built by this component shares one cache provider instance.
   */
  private Provider<ExoPlayerCacheProviderImpl> exoPlayerCacheProviderImplProvider;

  /**
   * Not memoized: each get() asks the module for a new HTTP data source factory provider.
   */
  private Provider<ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory>> provideExoPlayerDefaultHttpDataSourceFactoryProvider;

  private Provider<ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>> provideExoPlayerCacheDataSourceFactoryProvider;

  private Provider<ExoPlayerDownloadManagerProviderImpl> exoPlayerDownloadManagerProviderImplProvider;

  private Provider<ExoPlayerSchedulerProviderImpl> exoPlayerSchedulerProviderImplProvider;

  private Provider<ExoPlayerDownloadService> exoPlayerDownloadServiceProvider;

  /**
   * Memoized, so getNetworkDownloadHelper returns the same helper for the life of this component.
   */
  private Provider<ExoPlayerNetworkDownloadHelperImpl> exoPlayerNetworkDownloadHelperImplProvider;

  private DaggerVideoPlayerComponent(VideoPlayerDependencies videoPlayerDependenciesParam) {
    this.videoPlayerDependencies = videoPlayerDependenciesParam;
    // Runs after the field is set, because the direct factory methods below read the field rather
    // than the parameter.
    initialize(videoPlayerDependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory> exoPlayerDataSourceFactoryProviderOfDefaultHttpDataSourceFactory(
      ) {
    // Reads the Context at call time; a null Context throws NullPointerException here, before the
    // module method runs.
    return VideoPlayerModule_Companion_ProvideExoPlayerDefaultHttpDataSourceFactoryFactory.provideExoPlayerDefaultHttpDataSourceFactory(Preconditions.checkNotNullFromComponent(videoPlayerDependencies.getContext()));
  }

  private ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory> exoPlayerDataSourceFactoryProviderOfCacheDataSourceFactory(
      ) {
    // Combines the memoized cache provider with a newly created HTTP data source factory provider;
    // only the cache provider is shared between calls.
    return VideoPlayerModule_Companion_ProvideExoPlayerCacheDataSourceFactoryFactory.provideExoPlayerCacheDataSourceFactory(exoPlayerCacheProviderImplProvider.get(), exoPlayerDataSourceFactoryProviderOfDefaultHttpDataSourceFactory());
  }

  private PlayerSourcePreparer<ProgressiveMediaSource> playerSourcePreparerOfProgressiveMediaSource(
      ) {
    // Each call builds a new cache-backed factory chain under the returned preparer.
    return VideoPlayerModule_Companion_ProvideSimpleExoPlayerSourceFactory.provideSimpleExoPlayerSource(exoPlayerDataSourceFactoryProviderOfCacheDataSourceFactory());
  }

  private SimpleExoPlayerSourceQueue simpleExoPlayerSourceQueue() {
    // A new queue per call, so two players obtained from this component never share a source
    // queue.
    return new SimpleExoPlayerSourceQueue(playerSourcePreparerOfProgressiveMediaSource());
  }

  private TextureViewSimpleExoplayerWrapperBuilder textureViewSimpleExoplayerWrapperBuilder(
      ) {
    // The builder receives the Context, a looper provider, a renderer mediator and a fresh source
    // queue; the story-view builder below gets the same four kinds of input.
    return new TextureViewSimpleExoplayerWrapperBuilder(Preconditions.checkNotNullFromComponent(videoPlayerDependencies.getContext()), VideoPlayerModule_Companion_ProvideLooperProviderFactory.provideLooperProvider(), VideoPlayerModule_Companion_ProvideSimpleExoPlayerVideoRendererMediatorFactory.provideSimpleExoPlayerVideoRendererMediator(), simpleExoPlayerSourceQueue());
  }

  private StoryViewSimpleExoplayerWrapperBuilder storyViewSimpleExoplayerWrapperBuilder(
      ) {
    return new StoryViewSimpleExoplayerWrapperBuilder(Preconditions.checkNotNullFromComponent(videoPlayerDependencies.getContext()), VideoPlayerModule_Companion_ProvideLooperProviderFactory.provideLooperProvider(), VideoPlayerModule_Companion_ProvideSimpleExoPlayerVideoRendererMediatorFactory.provideSimpleExoPlayerVideoRendererMediator(), simpleExoPlayerSourceQueue());
  }

  private ExoPlayerDownloadManagerProviderImpl exoPlayerDownloadManagerProviderImpl() {
    // Built fresh for every injection, unlike the memoized providers set up in initialize.
    return new ExoPlayerDownloadManagerProviderImpl(Preconditions.checkNotNullFromComponent(videoPlayerDependencies.getContext()), exoPlayerDataSourceFactoryProviderOfCacheDataSourceFactory());
  }

  private ExoPlayerSchedulerProviderImpl exoPlayerSchedulerProviderImpl() {
    return new ExoPlayerSchedulerProviderImpl(Preconditions.checkNotNullFromComponent(videoPlayerDependencies.getContext()));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final VideoPlayerDependencies videoPlayerDependenciesParam) {
    // Providers are created in dependency order because each create call receives fields assigned
    // on earlier lines; moving a line up would hand a still-null provider to a factory.
    this.getContextProvider = new GetContextProvider(videoPlayerDependenciesParam);
    // DoubleCheck makes the first get() create the cache provider, and later calls from any thread
    // return that same instance.
    this.exoPlayerCacheProviderImplProvider = DoubleCheck.provider(ExoPlayerCacheProviderImpl_Factory.create(getContextProvider));
    this.provideExoPlayerDefaultHttpDataSourceFactoryProvider = VideoPlayerModule_Companion_ProvideExoPlayerDefaultHttpDataSourceFactoryFactory.create(getContextProvider);
    // The raw cast lets a Provider of the concrete ExoPlayerCacheProviderImpl pass where a
    // Provider of the ExoPlayerCacheProvider interface is declared, since Java generics are
    // invariant; the unchecked suppression covers these casts.
    this.provideExoPlayerCacheDataSourceFactoryProvider = VideoPlayerModule_Companion_ProvideExoPlayerCacheDataSourceFactoryFactory.create((Provider) exoPlayerCacheProviderImplProvider, provideExoPlayerDefaultHttpDataSourceFactoryProvider);
    this.exoPlayerDownloadManagerProviderImplProvider = ExoPlayerDownloadManagerProviderImpl_Factory.create(getContextProvider, provideExoPlayerCacheDataSourceFactoryProvider);
    this.exoPlayerSchedulerProviderImplProvider = ExoPlayerSchedulerProviderImpl_Factory.create(getContextProvider);
    // This memoized service is what the network download helper receives; services handed to
    // inject are populated separately by injectExoPlayerDownloadService.
    this.exoPlayerDownloadServiceProvider = DoubleCheck.provider(ExoPlayerDownloadService_Factory.create((Provider) exoPlayerDownloadManagerProviderImplProvider, (Provider) exoPlayerCacheProviderImplProvider, (Provider) exoPlayerSchedulerProviderImplProvider));
    this.exoPlayerNetworkDownloadHelperImplProvider = DoubleCheck.provider(ExoPlayerNetworkDownloadHelperImpl_Factory.create(getContextProvider, exoPlayerDownloadServiceProvider));
  }

  @Override
  public VideoPlayer<AutoFitTextureView> getTextureViewSimpleExoPlayerWrapper() {
    // Each call yields a new VideoPlayer<AutoFitTextureView>, because the builder and its source
    // queue are created per call.
    return VideoPlayerModule_Companion_ProvideTextureViewSimpleExoplayerWrapperFactory.provideTextureViewSimpleExoplayerWrapper(textureViewSimpleExoplayerWrapperBuilder());
  }

  @Override
  public VideoPlayer<TextureView> getSimpleExoPlayerWrapper() {
    // Returns a TextureView player built by the story-view builder, also new on each call.
    return VideoPlayerModule_Companion_ProvideStoryViewSimpleExoplayerWrapperFactory.provideStoryViewSimpleExoplayerWrapper(storyViewSimpleExoplayerWrapperBuilder());
  }

  @Override
  public NetworkDownloadHelper getNetworkDownloadHelper() {
    // Returns the same helper instance on every call, because of the DoubleCheck in initialize.
    return exoPlayerNetworkDownloadHelperImplProvider.get();
  }

  @Override
  public void inject(ExoPlayerDownloadService exoPlayerDownloadService) {
    // Fills in the fields of a service the component did not construct itself, such as one started
    // by the Android system.
    injectExoPlayerDownloadService(exoPlayerDownloadService);
  }

  private ExoPlayerDownloadService injectExoPlayerDownloadService(
      ExoPlayerDownloadService instance) {
    // The download manager and scheduler providers are new objects per injection, while the cache
    // provider is the component-wide shared instance, so all injected services see one cache.
    ExoPlayerDownloadService_MembersInjector.injectDownloadManagerProvider(instance, exoPlayerDownloadManagerProviderImpl());
    ExoPlayerDownloadService_MembersInjector.injectCacheProvider(instance, exoPlayerCacheProviderImplProvider.get());
    ExoPlayerDownloadService_MembersInjector.injectSchedulerProvider(instance, exoPlayerSchedulerProviderImpl());
    return instance;
  }

  public static final class Builder {
    private VideoPlayerDependencies videoPlayerDependencies;

    private Builder() {
    }

    public Builder videoPlayerDependencies(VideoPlayerDependencies videoPlayerDependencies) {
      // Rejects null immediately with NullPointerException rather than waiting until build.
      this.videoPlayerDependencies = Preconditions.checkNotNull(videoPlayerDependencies);
      return this;
    }

    public VideoPlayerComponent build() {
      // Throws IllegalStateException if videoPlayerDependencies was never called, so a component
      // cannot exist without its dependencies.
      Preconditions.checkBuilderRequirement(videoPlayerDependencies, VideoPlayerDependencies.class);
      return new DaggerVideoPlayerComponent(videoPlayerDependencies);
    }
  }

  /**
   * Adapts VideoPlayerDependencies to a Provider so that factory classes can receive the Context
   * lazily.
   */
  private static final class GetContextProvider implements Provider<Context> {
    private final VideoPlayerDependencies videoPlayerDependencies;

    GetContextProvider(VideoPlayerDependencies videoPlayerDependencies) {
      this.videoPlayerDependencies = videoPlayerDependencies;
    }

    @Override
    public Context get() {
      // Asks the dependencies on every get() instead of caching, so a changed Context is picked
      // up; a null Context throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(videoPlayerDependencies.getContext());
    }
  }
}

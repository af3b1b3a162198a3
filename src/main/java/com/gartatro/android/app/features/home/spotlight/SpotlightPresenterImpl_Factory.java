/*
 * Assembles SpotlightPresenterImpl for Dagger from eleven dependency providers. create() or the
 * public constructor stores the providers once; each get() then asks every provider for a value
 * and hands the values, by position, to newInstance, which calls the presenter's constructor. No
 * instance is cached here, so each get() yields a new presenter, and whether its dependencies are
 * shared depends only on the providers passed in. The static newInstance lets a caller that
 * already holds all eleven objects skip the providers entirely.
 */
package com.gartatro.android.app.features.home.spotlight;

import com.gartatro.android.app.common.posts.SharePostPresenterDelegate;
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager;
import com.gartatro.android.app.features.home.common.HomeFragmentsMonitor;
import com.gartatro.android.app.features.home.spotlight.adapter.SpotlightContentBuilder;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.app.features.tags.TagClickUseCase;
import com.gartatro.android.comments.PostCommentsProcessorProvider;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.common.utils.ScreenParamsProvider;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightPresenterImpl_Factory implements Factory<SpotlightPresenterImpl> {
  /**
   * One provider per presenter constructor argument; the fields are final and set only in the
   * constructor, so the factory's wiring is fixed once it is built.
   */
  private final Provider<TagClickUseCase> tagClickUseCaseProvider;

  private final Provider<SpotlightContentBuilder> spotlightContentBuilderProvider;

  /**
   * get() on this yields a PostCommentsProcessorProvider, which newInstance receives under the
   * name commentsProcessor.
   */
  private final Provider<PostCommentsProcessorProvider> commentsProcessorProvider;

  private final Provider<PostViewedAnalyticsManager> postViewedAnalyticsManagerProvider;

  private final Provider<SpotlightAnalyticsManager> spotlightAnalyticsManagerProvider;

  private final Provider<SharePostPresenterDelegate> sharePostPresenterDelegateProvider;

  private final Provider<HomeFragmentsMonitor> homeFragmentsMonitorProvider;

  /**
   * Despite the field name, get() here supplies a ScreenParamsProvider object, which newInstance
   * receives as screenParams.
   */
  private final Provider<ScreenParamsProvider> screenParamsProvider;

  private final Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider;

  private final Provider<PostsSourceFactory> postsSourceFactoryProvider;

  /**
   * Its get() yields a SchedulersProvider, not a scheduler, so the presenter receives the whole
   * SchedulersProvider object.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs; this
   * parameter order is also the order create() passes them in.
   */
  public SpotlightPresenterImpl_Factory(Provider<TagClickUseCase> tagClickUseCaseProvider,
      Provider<SpotlightContentBuilder> spotlightContentBuilderProvider,
      Provider<PostCommentsProcessorProvider> commentsProcessorProvider,
      Provider<PostViewedAnalyticsManager> postViewedAnalyticsManagerProvider,
      Provider<SpotlightAnalyticsManager> spotlightAnalyticsManagerProvider,
      Provider<SharePostPresenterDelegate> sharePostPresenterDelegateProvider,
      Provider<HomeFragmentsMonitor> homeFragmentsMonitorProvider,
      Provider<ScreenParamsProvider> screenParamsProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.tagClickUseCaseProvider = tagClickUseCaseProvider;
    this.spotlightContentBuilderProvider = spotlightContentBuilderProvider;
    this.commentsProcessorProvider = commentsProcessorProvider;
    this.postViewedAnalyticsManagerProvider = postViewedAnalyticsManagerProvider;
    this.spotlightAnalyticsManagerProvider = spotlightAnalyticsManagerProvider;
    this.sharePostPresenterDelegateProvider = sharePostPresenterDelegateProvider;
    this.homeFragmentsMonitorProvider = homeFragmentsMonitorProvider;
    this.screenParamsProvider = screenParamsProvider;
    this.gartatroPostFeedItemPresenterDelegateProvider = gartatroPostFeedItemPresenterDelegateProvider;
    this.postsSourceFactoryProvider = postsSourceFactoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SpotlightPresenterImpl get() {
    // Java evaluates these arguments left to right, so the providers are called in field order; if
    // one throws, the later ones are not called and no presenter is built. Each slot has a
    // distinct type, so a misordered argument fails to compile rather than silently mixing up
    // dependencies.
    return newInstance(tagClickUseCaseProvider.get(), spotlightContentBuilderProvider.get(), commentsProcessorProvider.get(), postViewedAnalyticsManagerProvider.get(), spotlightAnalyticsManagerProvider.get(), sharePostPresenterDelegateProvider.get(), homeFragmentsMonitorProvider.get(), screenParamsProvider.get(), gartatroPostFeedItemPresenterDelegateProvider.get(), postsSourceFactoryProvider.get(), schedulersProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter list; unlike the zero-dependency
   * factories that reuse a holder instance, it returns a new factory on each call, because the
   * factory is tied to these providers.
   */
  public static SpotlightPresenterImpl_Factory create(
      Provider<TagClickUseCase> tagClickUseCaseProvider,
      Provider<SpotlightContentBuilder> spotlightContentBuilderProvider,
      Provider<PostCommentsProcessorProvider> commentsProcessorProvider,
      Provider<PostViewedAnalyticsManager> postViewedAnalyticsManagerProvider,
      Provider<SpotlightAnalyticsManager> spotlightAnalyticsManagerProvider,
      Provider<SharePostPresenterDelegate> sharePostPresenterDelegateProvider,
      Provider<HomeFragmentsMonitor> homeFragmentsMonitorProvider,
      Provider<ScreenParamsProvider> screenParamsProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SpotlightPresenterImpl_Factory(tagClickUseCaseProvider, spotlightContentBuilderProvider, commentsProcessorProvider, postViewedAnalyticsManagerProvider, spotlightAnalyticsManagerProvider, sharePostPresenterDelegateProvider, homeFragmentsMonitorProvider, screenParamsProvider, gartatroPostFeedItemPresenterDelegateProvider, postsSourceFactoryProvider, schedulersProvider);
  }

  /**
   * Passes its arguments straight through, in the same order, to SpotlightPresenterImpl's
   * constructor, so this parameter list must follow that constructor's signature whenever a
   * dependency is added or removed.
   */
  public static SpotlightPresenterImpl newInstance(TagClickUseCase tagClickUseCase,
      SpotlightContentBuilder spotlightContentBuilder,
      PostCommentsProcessorProvider commentsProcessor,
      PostViewedAnalyticsManager postViewedAnalyticsManager,
      SpotlightAnalyticsManager spotlightAnalyticsManager,
      SharePostPresenterDelegate sharePostPresenterDelegate, HomeFragmentsMonitor homeFragmentsMonitor,
      ScreenParamsProvider screenParams,
      GartatroPostFeedItemPresenterDelegate gartatroPostFeedItemPresenterDelegate,
      PostsSourceFactory postsSourceFactory, SchedulersProvider schedulersProvider) {
    return new SpotlightPresenterImpl(tagClickUseCase, spotlightContentBuilder, commentsProcessor, postViewedAnalyticsManager, spotlightAnalyticsManager, sharePostPresenterDelegate, homeFragmentsMonitor, screenParams, gartatroPostFeedItemPresenterDelegate, postsSourceFactory, schedulersProvider);
  }
}

/*
 * Creates the feed item presenter delegate. It joins a data-holder delegate and a visibility
 * presenter with analytics for viewed posts and a schedulers source. Control runs from get()
 * through four provider lookups into newInstance and then the constructor. The first two
 * dependencies are requested by interface type, so the delegate receives whatever implementations
 * those providers are bound to. Nothing is cached between calls, and each get() builds a fresh
 * delegate.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate;

import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegate;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GartatroPostFeedItemPresenterDelegateImpl from four dependencies, all looked up lazily
 * through providers: the data-holder delegate, the visibility presenter, the post-viewed analytics
 * manager and the schedulers.
 */
public final class GartatroPostFeedItemPresenterDelegateImpl_Factory implements Factory<GartatroPostFeedItemPresenterDelegateImpl> {
  /**
   * Typed by the interface, not by GartatroPostFeedItemDataHolderPresenterDelegateImpl, so the
   * provider may return any implementation.
   */
  private final Provider<GartatroPostFeedItemDataHolderPresenterDelegate> gartatroPostFeedItemDataHolderPresenterDelegateProvider;

  /**
   * Also typed by its interface; the visibility presenter it yields is the second constructor
   * argument.
   */
  private final Provider<GartatroPostFeedItemVisibilityPresenter> gartatroPostFeedItemVisibilityPresenterProvider;

  /**
   * Yields the manager that the delegate receives for reporting viewed posts; it is read only
   * inside get().
   */
  private final Provider<PostViewedAnalyticsManager> postViewedAnalyticsManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The constructor stores the four providers without reading them, so binding problems appear
   * only when get() runs.
   */
  public GartatroPostFeedItemPresenterDelegateImpl_Factory(
      Provider<GartatroPostFeedItemDataHolderPresenterDelegate> gartatroPostFeedItemDataHolderPresenterDelegateProvider,
      Provider<GartatroPostFeedItemVisibilityPresenter> gartatroPostFeedItemVisibilityPresenterProvider,
      Provider<PostViewedAnalyticsManager> postViewedAnalyticsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.gartatroPostFeedItemDataHolderPresenterDelegateProvider = gartatroPostFeedItemDataHolderPresenterDelegateProvider;
    this.gartatroPostFeedItemVisibilityPresenterProvider = gartatroPostFeedItemVisibilityPresenterProvider;
    this.postViewedAnalyticsManagerProvider = postViewedAnalyticsManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GartatroPostFeedItemPresenterDelegateImpl get() {
    // Lookups run in argument order: data holder, visibility, analytics, schedulers. The order of
    // values must match the parameter order of newInstance.
    return newInstance(gartatroPostFeedItemDataHolderPresenterDelegateProvider.get(), gartatroPostFeedItemVisibilityPresenterProvider.get(), postViewedAnalyticsManagerProvider.get(), schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same four providers in the same order.
   */
  public static GartatroPostFeedItemPresenterDelegateImpl_Factory create(
      Provider<GartatroPostFeedItemDataHolderPresenterDelegate> gartatroPostFeedItemDataHolderPresenterDelegateProvider,
      Provider<GartatroPostFeedItemVisibilityPresenter> gartatroPostFeedItemVisibilityPresenterProvider,
      Provider<PostViewedAnalyticsManager> postViewedAnalyticsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GartatroPostFeedItemPresenterDelegateImpl_Factory(gartatroPostFeedItemDataHolderPresenterDelegateProvider, gartatroPostFeedItemVisibilityPresenterProvider, postViewedAnalyticsManagerProvider, schedulersProvider);
  }

  /**
   * Takes the interface types GartatroPostFeedItemDataHolderPresenterDelegate and
   * GartatroPostFeedItemVisibilityPresenter, so any implementation can be passed when constructing
   * by hand.
   */
  public static GartatroPostFeedItemPresenterDelegateImpl newInstance(
      GartatroPostFeedItemDataHolderPresenterDelegate gartatroPostFeedItemDataHolderPresenterDelegate,
      GartatroPostFeedItemVisibilityPresenter gartatroPostFeedItemVisibilityPresenter,
      PostViewedAnalyticsManager postViewedAnalyticsManager, SchedulersProvider schedulersProvider) {
    // Forwards the four values unchanged to the delegate's constructor.
    return new GartatroPostFeedItemPresenterDelegateImpl(gartatroPostFeedItemDataHolderPresenterDelegate, gartatroPostFeedItemVisibilityPresenter, postViewedAnalyticsManager, schedulersProvider);
  }
}

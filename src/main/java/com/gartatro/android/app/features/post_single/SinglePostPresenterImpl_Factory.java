/*
 * Builds SinglePostPresenterImpl objects whose post id and opening source are given on each call,
 * while the six other collaborators come from providers. The constructor, or the static create,
 * stores the providers. get then resolves each one and passes the results, after the two per-call
 * arguments, to newInstance, which calls the presenter constructor. Because of those
 * caller-supplied arguments, this class does not implement Dagger's Factory interface and is
 * reached through SinglePostPresenterImpl_Factory_Impl instead.
 */
package com.gartatro.android.app.features.post_single;

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.app.features.post.data_holder.SinglePostSourceFactory;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate;

import javax.inject.Provider;

public final class SinglePostPresenterImpl_Factory {
  /**
   * Each provider field is read only in get, once per presenter built.
   */
  private final Provider<SinglePostSourceFactory> singlePostSourceFactoryProvider;

  private final Provider<PostsSourceFactory> postsSourceFactoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SinglePostContentBuilder> singlePostContentBuilderProvider;

  private final Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider;

  private final Provider<SinglePostScreenAnalyticsManager> singlePostScreenAnalyticsManagerProvider;

  public SinglePostPresenterImpl_Factory(
      Provider<SinglePostSourceFactory> singlePostSourceFactoryProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SinglePostContentBuilder> singlePostContentBuilderProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<SinglePostScreenAnalyticsManager> singlePostScreenAnalyticsManagerProvider) {
    this.singlePostSourceFactoryProvider = singlePostSourceFactoryProvider;
    this.postsSourceFactoryProvider = postsSourceFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.singlePostContentBuilderProvider = singlePostContentBuilderProvider;
    this.gartatroPostFeedItemPresenterDelegateProvider = gartatroPostFeedItemPresenterDelegateProvider;
    this.singlePostScreenAnalyticsManagerProvider = singlePostScreenAnalyticsManagerProvider;
  }

  /**
   * Every provider is resolved afresh on each call, so two presenters share a collaborator only
   * when that provider returns a shared instance. postId and source are passed through unchecked,
   * so null values reach the presenter constructor as they are.
   */
  public SinglePostPresenterImpl get(String postId, SinglePostOpeningSource source) {
    return newInstance(postId, source, singlePostSourceFactoryProvider.get(), postsSourceFactoryProvider.get(), schedulersProvider.get(), singlePostContentBuilderProvider.get(), gartatroPostFeedItemPresenterDelegateProvider.get(), singlePostScreenAnalyticsManagerProvider.get());
  }

  /**
   * Does the same as the constructor: it only forwards the six providers in the same order.
   */
  public static SinglePostPresenterImpl_Factory create(
      Provider<SinglePostSourceFactory> singlePostSourceFactoryProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SinglePostContentBuilder> singlePostContentBuilderProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<SinglePostScreenAnalyticsManager> singlePostScreenAnalyticsManagerProvider) {
    return new SinglePostPresenterImpl_Factory(singlePostSourceFactoryProvider, postsSourceFactoryProvider, schedulersProvider, singlePostContentBuilderProvider, gartatroPostFeedItemPresenterDelegateProvider, singlePostScreenAnalyticsManagerProvider);
  }

  /**
   * Keeps the presenter constructor's argument order: postId, source, then the six collaborators
   * in the order the fields are declared. If SinglePostPresenterImpl's constructor signature
   * changes, this call and get must be updated together.
   */
  public static SinglePostPresenterImpl newInstance(String postId, SinglePostOpeningSource source,
      SinglePostSourceFactory singlePostSourceFactory, PostsSourceFactory postsSourceFactory,
      SchedulersProvider schedulersProvider, SinglePostContentBuilder singlePostContentBuilder,
      GartatroPostFeedItemPresenterDelegate gartatroPostFeedItemPresenterDelegate,
      SinglePostScreenAnalyticsManager singlePostScreenAnalyticsManager) {
    return new SinglePostPresenterImpl(postId, source, singlePostSourceFactory, postsSourceFactory, schedulersProvider, singlePostContentBuilder, gartatroPostFeedItemPresenterDelegate, singlePostScreenAnalyticsManager);
  }
}

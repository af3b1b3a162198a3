/*
 * Builds PostsPresenterImpl from two kinds of input. The caller chooses a config and a paging flag
 * at creation time, and six more dependencies are resolved from injected providers. The class does
 * not implement Dagger's Factory because its get needs those runtime arguments.
 * PostsPresenterImpl_Factory_Impl exposes it through the PostsPresenterImpl.Factory interface. The
 * flow is create, which stores the providers, then one get per presenter, which resolves every
 * provider and forwards all eight values to the constructor.
 */
package com.gartatro.android.app.features.posts_list;

import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepository;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.common.utils.ScreenParamsProvider;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate;

import javax.inject.Provider;

public final class PostsPresenterImpl_Factory {
  private final Provider<HashtagRepository> hashtagRepositoryProvider;

  private final Provider<PostsSourceFactory> postsSourceFactoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PostsContentBuilder> contentBuilderProvider;

  private final Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider;

  private final Provider<ScreenParamsProvider> screenParamsProvider;

  public PostsPresenterImpl_Factory(Provider<HashtagRepository> hashtagRepositoryProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PostsContentBuilder> contentBuilderProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<ScreenParamsProvider> screenParamsProvider) {
    this.hashtagRepositoryProvider = hashtagRepositoryProvider;
    this.postsSourceFactoryProvider = postsSourceFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.gartatroPostFeedItemPresenterDelegateProvider = gartatroPostFeedItemPresenterDelegateProvider;
    this.screenParamsProvider = screenParamsProvider;
  }

  /**
   * The caller-supplied config and enablePaging come first, followed by the six provided
   * dependencies in field order. Every call resolves all providers afresh and returns a separate
   * presenter. Two calls with the same config and flag therefore still give two distinct
   * presenters.
   */
  public PostsPresenterImpl get(PostsPresenterFactoryConfig config, boolean enablePaging) {
    return newInstance(config, enablePaging, hashtagRepositoryProvider.get(), postsSourceFactoryProvider.get(), schedulersProvider.get(), contentBuilderProvider.get(), gartatroPostFeedItemPresenterDelegateProvider.get(), screenParamsProvider.get());
  }

  public static PostsPresenterImpl_Factory create(
      Provider<HashtagRepository> hashtagRepositoryProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PostsContentBuilder> contentBuilderProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<ScreenParamsProvider> screenParamsProvider) {
    // Returns a new factory on each call, holding the six providers unresolved until get runs.
    return new PostsPresenterImpl_Factory(hashtagRepositoryProvider, postsSourceFactoryProvider, schedulersProvider, contentBuilderProvider, gartatroPostFeedItemPresenterDelegateProvider, screenParamsProvider);
  }

  /**
   * enablePaging is a primitive boolean, so unlike the object parameters it can never be null.
   */
  public static PostsPresenterImpl newInstance(PostsPresenterFactoryConfig config,
      boolean enablePaging, HashtagRepository hashtagRepository,
      PostsSourceFactory postsSourceFactory, SchedulersProvider schedulersProvider,
      PostsContentBuilder contentBuilder,
      GartatroPostFeedItemPresenterDelegate gartatroPostFeedItemPresenterDelegate,
      ScreenParamsProvider screenParamsProvider) {
    return new PostsPresenterImpl(config, enablePaging, hashtagRepository, postsSourceFactory, schedulersProvider, contentBuilder, gartatroPostFeedItemPresenterDelegate, screenParamsProvider);
  }
}

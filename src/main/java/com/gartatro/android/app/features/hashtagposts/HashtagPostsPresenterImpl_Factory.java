/*
 * Builds HashtagPostsPresenterImpl, which needs one value known only at runtime, the hashtag name,
 * plus five dependencies from the graph. Because get takes an argument, this class does not
 * implement Dagger's Factory. Instead HashtagPostsPresenterImpl_Factory_Impl calls
 * get(hashtagName) when code asks HashtagPostsPresenterImpl.Factory for a presenter. The providers
 * supply posts sources, hashtag data, content building, feed item behaviour and schedulers; they
 * are called only when a presenter is requested.
 */
package com.gartatro.android.app.features.hashtagposts;

import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepository;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HashtagPostsPresenterImpl_Factory {
  // None of the five provider fields hold the hashtag name; it is never stored on the factory, so
  // one factory can build presenters for any number of different hashtags.
  private final Provider<PostsSourceFactory> postsSourceFactoryProvider;

  private final Provider<HashtagRepository> hashtagRepositoryProvider;

  private final Provider<HashtagPostsContentBuilder> contentBuilderProvider;

  private final Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public HashtagPostsPresenterImpl_Factory(
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<HashtagRepository> hashtagRepositoryProvider,
      Provider<HashtagPostsContentBuilder> contentBuilderProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.postsSourceFactoryProvider = postsSourceFactoryProvider;
    this.hashtagRepositoryProvider = hashtagRepositoryProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.gartatroPostFeedItemPresenterDelegateProvider = gartatroPostFeedItemPresenterDelegateProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // Each call resolves all five providers afresh and combines them with the caller's hashtag. For
  // example, get("travel") yields a presenter constructed with "travel" first, followed by the
  // resolved dependencies in field order.
  public HashtagPostsPresenterImpl get(String hashtagName) {
    return newInstance(hashtagName, postsSourceFactoryProvider.get(), hashtagRepositoryProvider.get(), contentBuilderProvider.get(), gartatroPostFeedItemPresenterDelegateProvider.get(), schedulersProvider.get());
  }

  public static HashtagPostsPresenterImpl_Factory create(
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<HashtagRepository> hashtagRepositoryProvider,
      Provider<HashtagPostsContentBuilder> contentBuilderProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new HashtagPostsPresenterImpl_Factory(postsSourceFactoryProvider, hashtagRepositoryProvider, contentBuilderProvider, gartatroPostFeedItemPresenterDelegateProvider, schedulersProvider);
  }

  // The argument order here must mirror the HashtagPostsPresenterImpl constructor, with
  // hashtagName first. Reordering parameters on either side without updating the other breaks the
  // build or silently mixes up same-typed arguments.
  public static HashtagPostsPresenterImpl newInstance(String hashtagName,
      PostsSourceFactory postsSourceFactory, HashtagRepository hashtagRepository,
      HashtagPostsContentBuilder contentBuilder,
      GartatroPostFeedItemPresenterDelegate gartatroPostFeedItemPresenterDelegate,
      SchedulersProvider schedulersProvider) {
    return new HashtagPostsPresenterImpl(hashtagName, postsSourceFactory, hashtagRepository, contentBuilder, gartatroPostFeedItemPresenterDelegate, schedulersProvider);
  }
}

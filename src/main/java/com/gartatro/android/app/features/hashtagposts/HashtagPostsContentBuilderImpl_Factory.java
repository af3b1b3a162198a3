/*
 * Supplies HashtagPostsContentBuilderImpl to Dagger, wiring in a PostGridContentBuilder from the
 * shared content_builders package. The hashtag screen's content builder therefore delegates grid
 * layout to that common builder, fetched from the provider when get runs and passed to a new
 * instance.
 */
package com.gartatro.android.app.features.hashtagposts;

import com.gartatro.android.content_builders.PostGridContentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HashtagPostsContentBuilderImpl_Factory implements Factory<HashtagPostsContentBuilderImpl> {
  private final Provider<PostGridContentBuilder> postGridContentBuilderProvider;

  public HashtagPostsContentBuilderImpl_Factory(
      Provider<PostGridContentBuilder> postGridContentBuilderProvider) {
    this.postGridContentBuilderProvider = postGridContentBuilderProvider;
  }

  @Override
  public HashtagPostsContentBuilderImpl get() {
    return newInstance(postGridContentBuilderProvider.get());
  }

  public static HashtagPostsContentBuilderImpl_Factory create(
      Provider<PostGridContentBuilder> postGridContentBuilderProvider) {
    return new HashtagPostsContentBuilderImpl_Factory(postGridContentBuilderProvider);
  }

  // Direct constructor route used when a PostGridContentBuilder is already at hand.
  public static HashtagPostsContentBuilderImpl newInstance(
      PostGridContentBuilder postGridContentBuilder) {
    return new HashtagPostsContentBuilderImpl(postGridContentBuilder);
  }
}

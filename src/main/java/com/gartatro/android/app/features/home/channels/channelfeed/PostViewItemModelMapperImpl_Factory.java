/*
 * Supplies PostViewItemModelMapperImpl instances to Dagger; it follows the same shape as the grid
 * mapper factory and takes the same PostTimestampProvider dependency from a stored provider.
 */
package com.gartatro.android.app.features.home.channels.channelfeed;

import com.gartatro.android.app.common.PostTimestampProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PostViewItemModelMapperImpl_Factory implements Factory<PostViewItemModelMapperImpl> {
  private final Provider<PostTimestampProvider> postTimestampProvider;

  public PostViewItemModelMapperImpl_Factory(Provider<PostTimestampProvider> postTimestampProvider) {
    this.postTimestampProvider = postTimestampProvider;
  }

  @Override
  public PostViewItemModelMapperImpl get() {
    // Every call produces a distinct mapper object, and the provider alone decides whether the
    // timestamp provider inside it is shared.
    return newInstance(postTimestampProvider.get());
  }

  public static PostViewItemModelMapperImpl_Factory create(
      Provider<PostTimestampProvider> postTimestampProvider) {
    return new PostViewItemModelMapperImpl_Factory(postTimestampProvider);
  }

  /**
   * Static constructor path with no provider lookup.
   */
  public static PostViewItemModelMapperImpl newInstance(PostTimestampProvider postTimestampProvider) {
    return new PostViewItemModelMapperImpl(postTimestampProvider);
  }
}

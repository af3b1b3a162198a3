/*
 * Combines a ChannelKey given on each call with four injected dependencies to build
 * ChannelDataSourceImpl. Unlike the other factories it does not implement Factory, because its get
 * needs a key that only the caller knows; ChannelDataSourceImpl_Factory_Impl wraps it to expose a
 * create method that takes the key. The four providers are resolved on every get call, and the key
 * passes through unchanged as the first constructor argument.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source;

import com.gartatro.android.app.common_models.ChannelKey;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChannelDataSourceImpl_Factory {
  /**
   * One provider for each constructor dependency; none of them is resolved before get runs.
   */
  private final Provider<PostsSourceFactory> postsSourceFactoryProvider;

  private final Provider<StoriesSourceFactory> storiesSourceFactoryProvider;

  private final Provider<ChannelInfoDataSource> channelInfoDataSourceProvider;

  private final Provider<ChannelGeoDescriptionDataSource> channelGeoDescriptionDataSourceProvider;

  public ChannelDataSourceImpl_Factory(Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<StoriesSourceFactory> storiesSourceFactoryProvider,
      Provider<ChannelInfoDataSource> channelInfoDataSourceProvider,
      Provider<ChannelGeoDescriptionDataSource> channelGeoDescriptionDataSourceProvider) {
    this.postsSourceFactoryProvider = postsSourceFactoryProvider;
    this.storiesSourceFactoryProvider = storiesSourceFactoryProvider;
    this.channelInfoDataSourceProvider = channelInfoDataSourceProvider;
    this.channelGeoDescriptionDataSourceProvider = channelGeoDescriptionDataSourceProvider;
  }

  /**
   * The key comes from the caller, and the posts, stories, channel-info and geo-description
   * sources come from the providers in that order; each call yields a new data source.
   */
  public ChannelDataSourceImpl get(ChannelKey channelKey) {
    return newInstance(channelKey, postsSourceFactoryProvider.get(), storiesSourceFactoryProvider.get(), channelInfoDataSourceProvider.get(), channelGeoDescriptionDataSourceProvider.get());
  }

  public static ChannelDataSourceImpl_Factory create(
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<StoriesSourceFactory> storiesSourceFactoryProvider,
      Provider<ChannelInfoDataSource> channelInfoDataSourceProvider,
      Provider<ChannelGeoDescriptionDataSource> channelGeoDescriptionDataSourceProvider) {
    return new ChannelDataSourceImpl_Factory(postsSourceFactoryProvider, storiesSourceFactoryProvider, channelInfoDataSourceProvider, channelGeoDescriptionDataSourceProvider);
  }

  /**
   * The argument order must match the ChannelDataSourceImpl constructor: the key first, then the
   * four sources.
   */
  public static ChannelDataSourceImpl newInstance(ChannelKey channelKey,
      PostsSourceFactory postsSourceFactory, StoriesSourceFactory storiesSourceFactory,
      ChannelInfoDataSource channelInfoDataSource,
      ChannelGeoDescriptionDataSource channelGeoDescriptionDataSource) {
    return new ChannelDataSourceImpl(channelKey, postsSourceFactory, storiesSourceFactory, channelInfoDataSource, channelGeoDescriptionDataSource);
  }
}

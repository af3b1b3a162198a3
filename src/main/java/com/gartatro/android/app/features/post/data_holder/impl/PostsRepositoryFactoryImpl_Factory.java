/*
 * Builds the posts repository factory from eleven source factories: location area, location
 * polygon area, hotspots, trending, spotlight, channel, popular by hashtag, personal liked,
 * personal saved, search and popular by media type. Each source has its own provider field. get
 * resolves all eleven and passes them to newInstance, which hands them to the constructor in the
 * same order. The public constructor, create, get and newInstance all repeat that order, so a new
 * source needs a field plus the same position in all four lists. No provider is touched before
 * get.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.features.post.data.posts_data.ChannelPostsRepositoryFactory;
import com.gartatro.android.app.features.post.data.posts_data.HotspotsPostsRepositoryFactory;
import com.gartatro.android.app.features.post.data.posts_data.LocationAreaPostsRepositoryFactory;
import com.gartatro.android.app.features.post.data.posts_data.LocationPolygonAreaPostsRepositoryFactory;
import com.gartatro.android.app.features.post.data.posts_data.PersonalLikedPostsRepositoryFactory;
import com.gartatro.android.app.features.post.data.posts_data.PersonalSavedPostsRepositoryFactory;
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByHashtagRepositoryFactory;
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByMediaTypeRepositoryFactory;
import com.gartatro.android.app.features.post.data.posts_data.SearchPostsRepositoryFactory;
import com.gartatro.android.app.features.post.data.posts_data.SpotlightPostsRepositoryFactory;
import com.gartatro.android.app.features.post.data.posts_data.TrendingPostsRepositoryFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsRepositoryFactoryImpl_Factory implements Factory<PostsRepositoryFactoryImpl> {
  /**
   * The two location providers come first. The plain area and the polygon area factories are
   * separate types and hold separate positions in every argument list.
   */
  private final Provider<LocationAreaPostsRepositoryFactory> locationAreaPostsRepositoryFactoryProvider;

  private final Provider<LocationPolygonAreaPostsRepositoryFactory> locationPolygonAreaPostsRepositoryFactoryProvider;

  private final Provider<HotspotsPostsRepositoryFactory> hotspotsPostsRepositoryFactoryProvider;

  private final Provider<TrendingPostsRepositoryFactory> trendingPostsRepositoryFactoryProvider;

  private final Provider<SpotlightPostsRepositoryFactory> spotlightPostsRepositoryFactoryProvider;

  private final Provider<ChannelPostsRepositoryFactory> channelPostsRepositoryFactoryProvider;

  /**
   * Popular posts come from two distinct factory types, the hashtag one here and the media type
   * one at the end of the list. Their types differ, so neither can be passed in place of the
   * other.
   */
  private final Provider<PopularPostsByHashtagRepositoryFactory> popularPostsByHashtagRepositoryFactoryProvider;

  private final Provider<PersonalLikedPostsRepositoryFactory> personalLikedPostsRepositoryFactoryProvider;

  private final Provider<PersonalSavedPostsRepositoryFactory> personalSavedPostsRepositoryFactoryProvider;

  /**
   * The search provider is resolved tenth, just before popular by media type, and its place in get
   * mirrors its place in newInstance.
   */
  private final Provider<SearchPostsRepositoryFactory> searchPostsRepositoryFactoryProvider;

  private final Provider<PopularPostsByMediaTypeRepositoryFactory> popularPostsByMediaTypeRepositoryFactoryProvider;

  /**
   * The constructor only stores the eleven providers, each in the field of the same name. None is
   * called yet, so a provider that would fail does so only on the first get.
   */
  public PostsRepositoryFactoryImpl_Factory(
      Provider<LocationAreaPostsRepositoryFactory> locationAreaPostsRepositoryFactoryProvider,
      Provider<LocationPolygonAreaPostsRepositoryFactory> locationPolygonAreaPostsRepositoryFactoryProvider,
      Provider<HotspotsPostsRepositoryFactory> hotspotsPostsRepositoryFactoryProvider,
      Provider<TrendingPostsRepositoryFactory> trendingPostsRepositoryFactoryProvider,
      Provider<SpotlightPostsRepositoryFactory> spotlightPostsRepositoryFactoryProvider,
      Provider<ChannelPostsRepositoryFactory> channelPostsRepositoryFactoryProvider,
      Provider<PopularPostsByHashtagRepositoryFactory> popularPostsByHashtagRepositoryFactoryProvider,
      Provider<PersonalLikedPostsRepositoryFactory> personalLikedPostsRepositoryFactoryProvider,
      Provider<PersonalSavedPostsRepositoryFactory> personalSavedPostsRepositoryFactoryProvider,
      Provider<SearchPostsRepositoryFactory> searchPostsRepositoryFactoryProvider,
      Provider<PopularPostsByMediaTypeRepositoryFactory> popularPostsByMediaTypeRepositoryFactoryProvider) {
    this.locationAreaPostsRepositoryFactoryProvider = locationAreaPostsRepositoryFactoryProvider;
    this.locationPolygonAreaPostsRepositoryFactoryProvider = locationPolygonAreaPostsRepositoryFactoryProvider;
    this.hotspotsPostsRepositoryFactoryProvider = hotspotsPostsRepositoryFactoryProvider;
    this.trendingPostsRepositoryFactoryProvider = trendingPostsRepositoryFactoryProvider;
    this.spotlightPostsRepositoryFactoryProvider = spotlightPostsRepositoryFactoryProvider;
    this.channelPostsRepositoryFactoryProvider = channelPostsRepositoryFactoryProvider;
    this.popularPostsByHashtagRepositoryFactoryProvider = popularPostsByHashtagRepositoryFactoryProvider;
    this.personalLikedPostsRepositoryFactoryProvider = personalLikedPostsRepositoryFactoryProvider;
    this.personalSavedPostsRepositoryFactoryProvider = personalSavedPostsRepositoryFactoryProvider;
    this.searchPostsRepositoryFactoryProvider = searchPostsRepositoryFactoryProvider;
    this.popularPostsByMediaTypeRepositoryFactoryProvider = popularPostsByMediaTypeRepositoryFactoryProvider;
  }

  @Override
  public PostsRepositoryFactoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried from location area
    // through popular by media type. An exception from any one stops the rest, and no repository
    // factory is produced. Every call makes a new instance, because newInstance uses new and this
    // class caches nothing.
    return newInstance(locationAreaPostsRepositoryFactoryProvider.get(), locationPolygonAreaPostsRepositoryFactoryProvider.get(), hotspotsPostsRepositoryFactoryProvider.get(), trendingPostsRepositoryFactoryProvider.get(), spotlightPostsRepositoryFactoryProvider.get(), channelPostsRepositoryFactoryProvider.get(), popularPostsByHashtagRepositoryFactoryProvider.get(), personalLikedPostsRepositoryFactoryProvider.get(), personalSavedPostsRepositoryFactoryProvider.get(), searchPostsRepositoryFactoryProvider.get(), popularPostsByMediaTypeRepositoryFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same eleven providers in the same order. It
   * adds nothing beyond calling it.
   */
  public static PostsRepositoryFactoryImpl_Factory create(
      Provider<LocationAreaPostsRepositoryFactory> locationAreaPostsRepositoryFactoryProvider,
      Provider<LocationPolygonAreaPostsRepositoryFactory> locationPolygonAreaPostsRepositoryFactoryProvider,
      Provider<HotspotsPostsRepositoryFactory> hotspotsPostsRepositoryFactoryProvider,
      Provider<TrendingPostsRepositoryFactory> trendingPostsRepositoryFactoryProvider,
      Provider<SpotlightPostsRepositoryFactory> spotlightPostsRepositoryFactoryProvider,
      Provider<ChannelPostsRepositoryFactory> channelPostsRepositoryFactoryProvider,
      Provider<PopularPostsByHashtagRepositoryFactory> popularPostsByHashtagRepositoryFactoryProvider,
      Provider<PersonalLikedPostsRepositoryFactory> personalLikedPostsRepositoryFactoryProvider,
      Provider<PersonalSavedPostsRepositoryFactory> personalSavedPostsRepositoryFactoryProvider,
      Provider<SearchPostsRepositoryFactory> searchPostsRepositoryFactoryProvider,
      Provider<PopularPostsByMediaTypeRepositoryFactory> popularPostsByMediaTypeRepositoryFactoryProvider) {
    return new PostsRepositoryFactoryImpl_Factory(locationAreaPostsRepositoryFactoryProvider, locationPolygonAreaPostsRepositoryFactoryProvider, hotspotsPostsRepositoryFactoryProvider, trendingPostsRepositoryFactoryProvider, spotlightPostsRepositoryFactoryProvider, channelPostsRepositoryFactoryProvider, popularPostsByHashtagRepositoryFactoryProvider, personalLikedPostsRepositoryFactoryProvider, personalSavedPostsRepositoryFactoryProvider, searchPostsRepositoryFactoryProvider, popularPostsByMediaTypeRepositoryFactoryProvider);
  }

  /**
   * Builds the repository factory straight from already-resolved source factories, skipping
   * providers entirely. With eleven distinct parameter types, any swapped argument is rejected at
   * compile time instead of wiring a source factory into the wrong slot.
   */
  public static PostsRepositoryFactoryImpl newInstance(
      LocationAreaPostsRepositoryFactory locationAreaPostsRepositoryFactory,
      LocationPolygonAreaPostsRepositoryFactory locationPolygonAreaPostsRepositoryFactory,
      HotspotsPostsRepositoryFactory hotspotsPostsRepositoryFactory,
      TrendingPostsRepositoryFactory trendingPostsRepositoryFactory,
      SpotlightPostsRepositoryFactory spotlightPostsRepositoryFactory,
      ChannelPostsRepositoryFactory channelPostsRepositoryFactory,
      PopularPostsByHashtagRepositoryFactory popularPostsByHashtagRepositoryFactory,
      PersonalLikedPostsRepositoryFactory personalLikedPostsRepositoryFactory,
      PersonalSavedPostsRepositoryFactory personalSavedPostsRepositoryFactory,
      SearchPostsRepositoryFactory searchPostsRepositoryFactory,
      PopularPostsByMediaTypeRepositoryFactory popularPostsByMediaTypeRepositoryFactory) {
    return new PostsRepositoryFactoryImpl(locationAreaPostsRepositoryFactory, locationPolygonAreaPostsRepositoryFactory, hotspotsPostsRepositoryFactory, trendingPostsRepositoryFactory, spotlightPostsRepositoryFactory, channelPostsRepositoryFactory, popularPostsByHashtagRepositoryFactory, personalLikedPostsRepositoryFactory, personalSavedPostsRepositoryFactory, searchPostsRepositoryFactory, popularPostsByMediaTypeRepositoryFactory);
  }
}

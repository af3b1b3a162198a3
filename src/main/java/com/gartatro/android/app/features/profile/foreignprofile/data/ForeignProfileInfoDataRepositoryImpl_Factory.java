/*
 * Builds ForeignProfileInfoDataRepositoryImpl for Dagger from two repository providers. One is
 * keyed by a String and yields ForeignProfileData. The other takes a GeoPostsQuery and works with
 * PostGeoInfoSet and List<PostGeoInfo>. The create method wraps the providers once. Each get call
 * then takes a value from both providers and hands them to newInstance, which passes them to the
 * constructor in the same order.
 */
package com.gartatro.android.app.features.profile.foreignprofile.data;

import com.gartatro.android.app.common_models.searchposts.PostGeoInfo;
import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet;
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData;
import com.gartatro.android.app.features.profile.model.GeoPostsQuery;
import com.gartatro.android.core.generic.repository.ResponseRepository;
import com.gartatro.android.core.generic.repository.SimpleResponseRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ForeignProfileInfoDataRepositoryImpl_Factory implements Factory<ForeignProfileInfoDataRepositoryImpl> {
  /**
   * Providers are held instead of values, so whether a get call sees a shared or a new repository
   * depends on how each provider was bound, not on this class.
   */
  private final Provider<SimpleResponseRepository<String, ForeignProfileData>> foreignProfileInfoRepositoryProvider;

  private final Provider<ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>> geoPostsRepositoryProvider;

  public ForeignProfileInfoDataRepositoryImpl_Factory(
      Provider<SimpleResponseRepository<String, ForeignProfileData>> foreignProfileInfoRepositoryProvider,
      Provider<ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>> geoPostsRepositoryProvider) {
    this.foreignProfileInfoRepositoryProvider = foreignProfileInfoRepositoryProvider;
    this.geoPostsRepositoryProvider = geoPostsRepositoryProvider;
  }

  @Override
  public ForeignProfileInfoDataRepositoryImpl get() {
    return newInstance(foreignProfileInfoRepositoryProvider.get(), geoPostsRepositoryProvider.get());
  }

  public static ForeignProfileInfoDataRepositoryImpl_Factory create(
      Provider<SimpleResponseRepository<String, ForeignProfileData>> foreignProfileInfoRepositoryProvider,
      Provider<ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>> geoPostsRepositoryProvider) {
    return new ForeignProfileInfoDataRepositoryImpl_Factory(foreignProfileInfoRepositoryProvider, geoPostsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both repositories build the instance directly, forwarding
   * them unchanged to the constructor.
   */
  public static ForeignProfileInfoDataRepositoryImpl newInstance(
      SimpleResponseRepository<String, ForeignProfileData> foreignProfileInfoRepository,
      ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>> geoPostsRepository) {
    return new ForeignProfileInfoDataRepositoryImpl(foreignProfileInfoRepository, geoPostsRepository);
  }
}

/*
 * Builds GroupProfileInfoDataRepositoryImpl for Dagger from three dependencies. The first is a
 * repository keyed by String that yields UserGroupProfileData. The second is a repository over
 * GeoPostsQuery, PostGeoInfoSet and List<PostGeoInfo>, and the third is UserInfoSharedPreferences.
 * The factory holds only providers, so nothing is resolved until get() runs. Each get() pulls one
 * value from every provider and hands them to newInstance, which calls the constructor. create()
 * wires up the providers, while newInstance() builds straight from values already in hand.
 */
package com.gartatro.android.app.features.groups.data;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo;
import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet;
import com.gartatro.android.app.features.profile.model.GeoPostsQuery;
import com.gartatro.android.app.features.profile.model.UserGroupProfileData;
import com.gartatro.android.core.generic.repository.ResponseRepository;
import com.gartatro.android.core.generic.repository.SimpleResponseRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class GroupProfileInfoDataRepositoryImpl_Factory implements Factory<GroupProfileInfoDataRepositoryImpl> {
  /**
   * Supplies the first constructor argument, and its type parameters must match that constructor
   * parameter of GroupProfileInfoDataRepositoryImpl exactly, or this class will not compile.
   */
  private final Provider<SimpleResponseRepository<String, UserGroupProfileData>> groupProfileInfoRepositoryProvider;

  private final Provider<ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>> geoPostsRepositoryProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public GroupProfileInfoDataRepositoryImpl_Factory(
      Provider<SimpleResponseRepository<String, UserGroupProfileData>> groupProfileInfoRepositoryProvider,
      Provider<ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>> geoPostsRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.groupProfileInfoRepositoryProvider = groupProfileInfoRepositoryProvider;
    this.geoPostsRepositoryProvider = geoPostsRepositoryProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public GroupProfileInfoDataRepositoryImpl get() {
    // Providers are asked in constructor order on every call, so a provider that is not scoped may
    // hand out a fresh dependency each time the repository is built.
    return newInstance(groupProfileInfoRepositoryProvider.get(), geoPostsRepositoryProvider.get(), userInfoSharedPreferencesProvider.get());
  }

  public static GroupProfileInfoDataRepositoryImpl_Factory create(
      Provider<SimpleResponseRepository<String, UserGroupProfileData>> groupProfileInfoRepositoryProvider,
      Provider<ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>> geoPostsRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new GroupProfileInfoDataRepositoryImpl_Factory(groupProfileInfoRepositoryProvider, geoPostsRepositoryProvider, userInfoSharedPreferencesProvider);
  }

  public static GroupProfileInfoDataRepositoryImpl newInstance(
      SimpleResponseRepository<String, UserGroupProfileData> groupProfileInfoRepository,
      ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>> geoPostsRepository,
      UserInfoSharedPreferences userInfoSharedPreferences) {
    // No null checks happen here, so a null argument reaches the constructor as it was given.
    return new GroupProfileInfoDataRepositoryImpl(groupProfileInfoRepository, geoPostsRepository, userInfoSharedPreferences);
  }
}

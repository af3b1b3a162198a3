/*
 * Builds PersonalProfileInfoRepositoryImpl from three inputs: a NoKeyResponseRepository of
 * PersonalProfileDataV1, a ResponseRepository typed by GeoPostsQuery, PostGeoInfoSet and
 * List<PostGeoInfo>, and UserInfoSharedPreferences. get() resolves the three providers in that
 * order and passes the results to newInstance, which calls the constructor. The three values
 * appear in the same order in every method here, and that order must match the constructor.
 */
package com.gartatro.android.app.features.profile.data;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo;
import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet;
import com.gartatro.android.app.features.profile.model.GeoPostsQuery;
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1;
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository;
import com.gartatro.android.core.generic.repository.ResponseRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PersonalProfileInfoRepositoryImpl_Factory implements Factory<PersonalProfileInfoRepositoryImpl> {
  private final Provider<NoKeyResponseRepository<PersonalProfileDataV1>> profileInfoRepositoryProvider;

  /**
   * Dagger matches bindings by the full generic type, so this provider needs a binding with
   * exactly these three type arguments; a binding with any other arguments would not satisfy it.
   */
  private final Provider<ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>> geoPostsRepositoryProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public PersonalProfileInfoRepositoryImpl_Factory(
      Provider<NoKeyResponseRepository<PersonalProfileDataV1>> profileInfoRepositoryProvider,
      Provider<ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>> geoPostsRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.profileInfoRepositoryProvider = profileInfoRepositoryProvider;
    this.geoPostsRepositoryProvider = geoPostsRepositoryProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public PersonalProfileInfoRepositoryImpl get() {
    // Each call resolves all three providers and returns a new repository instance.
    return newInstance(profileInfoRepositoryProvider.get(), geoPostsRepositoryProvider.get(), userInfoSharedPreferencesProvider.get());
  }

  public static PersonalProfileInfoRepositoryImpl_Factory create(
      Provider<NoKeyResponseRepository<PersonalProfileDataV1>> profileInfoRepositoryProvider,
      Provider<ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>> geoPostsRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new PersonalProfileInfoRepositoryImpl_Factory(profileInfoRepositoryProvider, geoPostsRepositoryProvider, userInfoSharedPreferencesProvider);
  }

  /**
   * Direct construction path that takes already resolved values and can be used outside the object
   * graph.
   */
  public static PersonalProfileInfoRepositoryImpl newInstance(
      NoKeyResponseRepository<PersonalProfileDataV1> profileInfoRepository,
      ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>> geoPostsRepository,
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new PersonalProfileInfoRepositoryImpl(profileInfoRepository, geoPostsRepository, userInfoSharedPreferences);
  }
}

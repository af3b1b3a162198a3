/*
 * Assembles ChannelInfoDataSourceImpl from seven dependencies: the user-info shared preferences
 * and the personal profile, foreign profile, hashtag, multichannel-by-key, user group and
 * location-channel-by-key repositories. Each is held as a Provider and resolved only inside get,
 * so creating this factory constructs none of them. The static create and newInstance methods give
 * two entry points: one keeps the providers lazy, the other takes ready objects. The dependency
 * order is the same in the constructor, create, get and newInstance and matches the
 * ChannelInfoDataSourceImpl constructor, so adding or reordering a dependency means changing all
 * four together.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepository;
import com.gartatro.android.app.features.collections.MultichannelByKeyRepository;
import com.gartatro.android.app.features.groups.UserGroupRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepository;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository;
import com.gartatro.android.location_channel.data.GetLocationChannelByKeyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChannelInfoDataSourceImpl_Factory implements Factory<ChannelInfoDataSourceImpl> {
  /**
   * Source of the user-info preferences; like every field here, it is final and set once in the
   * constructor.
   */
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<PersonalProfileDataRepository> personalProfileRepositoryProvider;

  private final Provider<ForeignProfileRepository> foreignProfileRepositoryProvider;

  private final Provider<HashtagRepository> hashtagRepositoryProvider;

  private final Provider<MultichannelByKeyRepository> multichannelByKeyRepositoryProvider;

  private final Provider<UserGroupRepository> userGroupRepositoryProvider;

  /**
   * ChannelGeoDescriptionDataSourceImpl_Factory also injects this
   * GetLocationChannelByKeyRepository type; whether both receive one instance depends on the
   * providers passed in.
   */
  private final Provider<GetLocationChannelByKeyRepository> locationChannelByKeyRepositoryProvider;

  public ChannelInfoDataSourceImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<PersonalProfileDataRepository> personalProfileRepositoryProvider,
      Provider<ForeignProfileRepository> foreignProfileRepositoryProvider,
      Provider<HashtagRepository> hashtagRepositoryProvider,
      Provider<MultichannelByKeyRepository> multichannelByKeyRepositoryProvider,
      Provider<UserGroupRepository> userGroupRepositoryProvider,
      Provider<GetLocationChannelByKeyRepository> locationChannelByKeyRepositoryProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.personalProfileRepositoryProvider = personalProfileRepositoryProvider;
    this.foreignProfileRepositoryProvider = foreignProfileRepositoryProvider;
    this.hashtagRepositoryProvider = hashtagRepositoryProvider;
    this.multichannelByKeyRepositoryProvider = multichannelByKeyRepositoryProvider;
    this.userGroupRepositoryProvider = userGroupRepositoryProvider;
    this.locationChannelByKeyRepositoryProvider = locationChannelByKeyRepositoryProvider;
  }

  @Override
  public ChannelInfoDataSourceImpl get() {
    // Seven provider lookups happen in one call, in field order, and then one new data source is
    // built; an exception from any lookup stops the construction before the constructor runs.
    return newInstance(userInfoSharedPreferencesProvider.get(), personalProfileRepositoryProvider.get(), foreignProfileRepositoryProvider.get(), hashtagRepositoryProvider.get(), multichannelByKeyRepositoryProvider.get(), userGroupRepositoryProvider.get(), locationChannelByKeyRepositoryProvider.get());
  }

  /**
   * Static creation keeps the providers unresolved and is equivalent to calling the constructor.
   */
  public static ChannelInfoDataSourceImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<PersonalProfileDataRepository> personalProfileRepositoryProvider,
      Provider<ForeignProfileRepository> foreignProfileRepositoryProvider,
      Provider<HashtagRepository> hashtagRepositoryProvider,
      Provider<MultichannelByKeyRepository> multichannelByKeyRepositoryProvider,
      Provider<UserGroupRepository> userGroupRepositoryProvider,
      Provider<GetLocationChannelByKeyRepository> locationChannelByKeyRepositoryProvider) {
    return new ChannelInfoDataSourceImpl_Factory(userInfoSharedPreferencesProvider, personalProfileRepositoryProvider, foreignProfileRepositoryProvider, hashtagRepositoryProvider, multichannelByKeyRepositoryProvider, userGroupRepositoryProvider, locationChannelByKeyRepositoryProvider);
  }

  /**
   * Used by get and by callers that hold ready instances; no provider is touched here, and the
   * arguments pass straight through in order.
   */
  public static ChannelInfoDataSourceImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences,
      PersonalProfileDataRepository personalProfileRepository,
      ForeignProfileRepository foreignProfileRepository,
      HashtagRepository hashtagRepository,
      MultichannelByKeyRepository multichannelByKeyRepository,
      UserGroupRepository userGroupRepository,
      GetLocationChannelByKeyRepository locationChannelByKeyRepository) {
    return new ChannelInfoDataSourceImpl(userInfoSharedPreferences, personalProfileRepository, foreignProfileRepository, hashtagRepository, multichannelByKeyRepository, userGroupRepository, locationChannelByKeyRepository);
  }
}

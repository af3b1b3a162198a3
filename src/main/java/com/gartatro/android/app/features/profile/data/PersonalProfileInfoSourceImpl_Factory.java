/*
 * Creates PersonalProfileInfoSourceImpl by combining a PersonalProfileInfoRepository with a
 * StoriesSource. create() captures both providers; get() resolves the repository first and the
 * stories source second, then passes them to newInstance, which calls the constructor in that same
 * order.
 */
package com.gartatro.android.app.features.profile.data;

import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalProfileInfoSourceImpl_Factory implements Factory<PersonalProfileInfoSourceImpl> {
  /**
   * Typed by the PersonalProfileInfoRepository interface, so whichever implementation the graph
   * binds to it is used, not necessarily PersonalProfileInfoRepositoryImpl.
   */
  private final Provider<PersonalProfileInfoRepository> personalProfileInfoRepositoryProvider;

  private final Provider<StoriesSource> storiesSourceProvider;

  public PersonalProfileInfoSourceImpl_Factory(
      Provider<PersonalProfileInfoRepository> personalProfileInfoRepositoryProvider,
      Provider<StoriesSource> storiesSourceProvider) {
    this.personalProfileInfoRepositoryProvider = personalProfileInfoRepositoryProvider;
    this.storiesSourceProvider = storiesSourceProvider;
  }

  @Override
  public PersonalProfileInfoSourceImpl get() {
    return newInstance(personalProfileInfoRepositoryProvider.get(), storiesSourceProvider.get());
  }

  public static PersonalProfileInfoSourceImpl_Factory create(
      Provider<PersonalProfileInfoRepository> personalProfileInfoRepositoryProvider,
      Provider<StoriesSource> storiesSourceProvider) {
    return new PersonalProfileInfoSourceImpl_Factory(personalProfileInfoRepositoryProvider, storiesSourceProvider);
  }

  /**
   * Builds the source from values the caller has already resolved, without going through the
   * providers.
   */
  public static PersonalProfileInfoSourceImpl newInstance(
      PersonalProfileInfoRepository personalProfileInfoRepository, StoriesSource storiesSource) {
    return new PersonalProfileInfoSourceImpl(personalProfileInfoRepository, storiesSource);
  }
}

/*
 * Assembles TagClickUseCaseImpl for Dagger from five dependencies, each held as a Provider in a
 * final field. get() resolves all five and hands them to newInstance(), which calls the
 * constructor with the same argument order. create() is the static entry point that builds a
 * factory from the providers, and building the factory resolves none of them.
 */
package com.gartatro.android.app.features.tags;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.auth.UserNameValidator;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepository;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagClickUseCaseImpl_Factory implements Factory<TagClickUseCaseImpl> {
  /**
   * Providers are stored unresolved so nothing is fetched until get() runs; constructing this
   * factory never touches the dependencies themselves.
   */
  private final Provider<ForeignProfileByNameRepository> foreignProfileByNameRepositoryProvider;

  private final Provider<UserNameValidator> userNameValidatorProvider;

  private final Provider<TagResourceProvider> resourceProvider;

  /**
   * Typed as the concrete PersonalProfileDataRepositoryImpl rather than an interface, so using
   * another implementation means changing this field, the constructor, create() and newInstance()
   * together.
   */
  private final Provider<PersonalProfileDataRepositoryImpl> personalProfileDataRepositoryProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public TagClickUseCaseImpl_Factory(
      Provider<ForeignProfileByNameRepository> foreignProfileByNameRepositoryProvider,
      Provider<UserNameValidator> userNameValidatorProvider,
      Provider<TagResourceProvider> resourceProvider,
      Provider<PersonalProfileDataRepositoryImpl> personalProfileDataRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.foreignProfileByNameRepositoryProvider = foreignProfileByNameRepositoryProvider;
    this.userNameValidatorProvider = userNameValidatorProvider;
    this.resourceProvider = resourceProvider;
    this.personalProfileDataRepositoryProvider = personalProfileDataRepositoryProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public TagClickUseCaseImpl get() {
    // Arguments are evaluated left to right in constructor order; if any provider throws, the
    // providers after it are not called and no use case is built.
    return newInstance(foreignProfileByNameRepositoryProvider.get(), userNameValidatorProvider.get(), resourceProvider.get(), personalProfileDataRepositoryProvider.get(), userInfoSharedPreferencesProvider.get());
  }

  public static TagClickUseCaseImpl_Factory create(
      Provider<ForeignProfileByNameRepository> foreignProfileByNameRepositoryProvider,
      Provider<UserNameValidator> userNameValidatorProvider,
      Provider<TagResourceProvider> resourceProvider,
      Provider<PersonalProfileDataRepositoryImpl> personalProfileDataRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new TagClickUseCaseImpl_Factory(foreignProfileByNameRepositoryProvider, userNameValidatorProvider, resourceProvider, personalProfileDataRepositoryProvider, userInfoSharedPreferencesProvider);
  }

  /**
   * Parameter order must match the TagClickUseCaseImpl constructor; all five parameter types
   * differ, so a reorder here fails to compile instead of silently swapping dependencies.
   */
  public static TagClickUseCaseImpl newInstance(
      ForeignProfileByNameRepository foreignProfileByNameRepository,
      UserNameValidator userNameValidator, TagResourceProvider resource,
      PersonalProfileDataRepositoryImpl personalProfileDataRepository,
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new TagClickUseCaseImpl(foreignProfileByNameRepository, userNameValidator, resource, personalProfileDataRepository, userInfoSharedPreferences);
  }
}

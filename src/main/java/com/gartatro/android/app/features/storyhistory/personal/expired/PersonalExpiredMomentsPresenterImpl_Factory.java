/*
 * Builds PersonalExpiredMomentsPresenterImpl, where one constructor argument, the
 * PermissionRequestManager, is only known at the call site and the other five come from providers.
 * Unlike a plain Dagger Factory, this class implements no interface and its get takes that runtime
 * argument; PersonalExpiredMomentsPresenterImpl_Factory_Impl wraps it behind the presenter's
 * Factory interface. The call path runs from create, which builds this holder of providers, to get
 * for each request, then to newInstance, which runs the constructor.
 */
package com.gartatro.android.app.features.storyhistory.personal.expired;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder;
import com.gartatro.android.app.features.storyhistory.personal.expired.contentbuilder.PersonalExpiredMomentsContentBuilder;
import com.gartatro.android.common.permissions.PermissionRequestManager;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

/**
 * Holds only providers, never a built presenter, so one instance can serve many get calls.
 */
public final class PersonalExpiredMomentsPresenterImpl_Factory {
  private final Provider<MomentsSourceFactory> momentsSourceFactoryProvider;

  private final Provider<PersonalMomentCommandsBuilder> commandBuilderProvider;

  private final Provider<PersonalExpiredMomentsContentBuilder> contentBuilderProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PersonalExpiredMomentsPresenterImpl_Factory(
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider,
      Provider<PersonalMomentCommandsBuilder> commandBuilderProvider,
      Provider<PersonalExpiredMomentsContentBuilder> contentBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.momentsSourceFactoryProvider = momentsSourceFactoryProvider;
    this.commandBuilderProvider = commandBuilderProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The manager is passed through untouched in first position, followed by the five provided
   * values resolved in field order; every call produces a fresh presenter.
   */
  public PersonalExpiredMomentsPresenterImpl get(PermissionRequestManager permissionRequestManager) {
    return newInstance(permissionRequestManager, momentsSourceFactoryProvider.get(), commandBuilderProvider.get(), contentBuilderProvider.get(), userInfoSharedPreferencesProvider.get(), schedulersProvider.get());
  }

  public static PersonalExpiredMomentsPresenterImpl_Factory create(
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider,
      Provider<PersonalMomentCommandsBuilder> commandBuilderProvider,
      Provider<PersonalExpiredMomentsContentBuilder> contentBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PersonalExpiredMomentsPresenterImpl_Factory(momentsSourceFactoryProvider, commandBuilderProvider, contentBuilderProvider, userInfoSharedPreferencesProvider, schedulersProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor exactly, so adding a dependency means
   * changing this signature, the fields, the constructor, create and get together.
   */
  public static PersonalExpiredMomentsPresenterImpl newInstance(
      PermissionRequestManager permissionRequestManager, MomentsSourceFactory momentsSourceFactory,
      PersonalMomentCommandsBuilder commandBuilder,
      PersonalExpiredMomentsContentBuilder contentBuilder,
      UserInfoSharedPreferences userInfoSharedPreferences, SchedulersProvider schedulersProvider) {
    return new PersonalExpiredMomentsPresenterImpl(permissionRequestManager, momentsSourceFactory, commandBuilder, contentBuilder, userInfoSharedPreferences, schedulersProvider);
  }
}

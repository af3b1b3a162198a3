/*
 * Builds PersonalRecentMomentsPresenterImpl from one runtime argument, the
 * PermissionRequestManager, plus six dependencies held as providers: the moments source factory,
 * command builder, posting draft controller, content builder, user info preferences and
 * schedulers. create stores the providers, and get resolves all six on each call and forwards them
 * with the manager to newInstance, which runs the constructor. The class has no Factory interface
 * of its own; PersonalRecentMomentsPresenterImpl_Factory_Impl exposes it as the presenter's
 * Factory.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder;
import com.gartatro.android.app.features.storyhistory.personal.recent.contentbuilder.PersonalRecentMomentsContentBuilder;
import com.gartatro.android.common.permissions.PermissionRequestManager;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class PersonalRecentMomentsPresenterImpl_Factory {
  private final Provider<MomentsSourceFactory> momentsSourceFactoryProvider;

  private final Provider<PersonalMomentCommandsBuilder> commandBuilderProvider;

  /**
   * Sits between the command builder and the content builder, and that position is repeated in the
   * constructor, create, get and newInstance.
   */
  private final Provider<PostingDraftController> postingDraftControllerProvider;

  private final Provider<PersonalRecentMomentsContentBuilder> contentBuilderProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PersonalRecentMomentsPresenterImpl_Factory(
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider,
      Provider<PersonalMomentCommandsBuilder> commandBuilderProvider,
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<PersonalRecentMomentsContentBuilder> contentBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.momentsSourceFactoryProvider = momentsSourceFactoryProvider;
    this.commandBuilderProvider = commandBuilderProvider;
    this.postingDraftControllerProvider = postingDraftControllerProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Not an override: the extra parameter is why this class does not implement Dagger's no-argument
   * Factory. Each call yields a new presenter, and the manager is not cached.
   */
  public PersonalRecentMomentsPresenterImpl get(PermissionRequestManager permissionRequestManager) {
    return newInstance(permissionRequestManager, momentsSourceFactoryProvider.get(), commandBuilderProvider.get(), postingDraftControllerProvider.get(), contentBuilderProvider.get(), userInfoSharedPreferencesProvider.get(), schedulersProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so a provider that fails shows up at the
   * first get, not here.
   */
  public static PersonalRecentMomentsPresenterImpl_Factory create(
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider,
      Provider<PersonalMomentCommandsBuilder> commandBuilderProvider,
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<PersonalRecentMomentsContentBuilder> contentBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PersonalRecentMomentsPresenterImpl_Factory(momentsSourceFactoryProvider, commandBuilderProvider, postingDraftControllerProvider, contentBuilderProvider, userInfoSharedPreferencesProvider, schedulersProvider);
  }

  /**
   * Takes all seven values already resolved, in the presenter constructor's order, so code holding
   * those values can skip the providers entirely.
   */
  public static PersonalRecentMomentsPresenterImpl newInstance(
      PermissionRequestManager permissionRequestManager, MomentsSourceFactory momentsSourceFactory,
      PersonalMomentCommandsBuilder commandBuilder,
      PostingDraftController postingDraftController,
      PersonalRecentMomentsContentBuilder contentBuilder,
      UserInfoSharedPreferences userInfoSharedPreferences, SchedulersProvider schedulersProvider) {
    return new PersonalRecentMomentsPresenterImpl(permissionRequestManager, momentsSourceFactory, commandBuilder, postingDraftController, contentBuilder, userInfoSharedPreferences, schedulersProvider);
  }
}

/*
 * Builds PersonalMomentInGroupPresenterImpl instances from two values known only at call time plus
 * three injected services. The held providers supply the interactor, the commands builder and the
 * schedulers. get takes the runtime ownerId and PermissionRequestManager, pulls one value from
 * each provider and passes all five to newInstance, which calls the presenter constructor. The
 * class does not implement Dagger's Factory because get needs arguments;
 * PersonalMomentInGroupPresenterImpl_Factory_Impl wraps it behind the presenter's own Factory
 * interface.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group;

import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor;
import com.gartatro.android.common.permissions.PermissionRequestManager;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalMomentInGroupPresenterImpl_Factory {
  private final Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider;

  private final Provider<PersonalMomentInGroupCommandsBuilder> commandsBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PersonalMomentInGroupPresenterImpl_Factory(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<PersonalMomentInGroupCommandsBuilder> commandsBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.storyPlayerUiInteractorProvider = storyPlayerUiInteractorProvider;
    this.commandsBuilderProvider = commandsBuilderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // The runtime arguments are passed through unchanged, null included, followed by a fresh value
  // from each provider; every call builds a new presenter.
  public PersonalMomentInGroupPresenterImpl get(String ownerId,
      PermissionRequestManager permissionRequestManager) {
    return newInstance(ownerId, permissionRequestManager, storyPlayerUiInteractorProvider.get(), commandsBuilderProvider.get(), schedulersProvider.get());
  }

  public static PersonalMomentInGroupPresenterImpl_Factory create(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<PersonalMomentInGroupCommandsBuilder> commandsBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PersonalMomentInGroupPresenterImpl_Factory(storyPlayerUiInteractorProvider, commandsBuilderProvider, schedulersProvider);
  }

  // Argument order must match the presenter constructor: the two runtime values first, then the
  // interactor, the commands builder and the schedulers.
  public static PersonalMomentInGroupPresenterImpl newInstance(String ownerId,
      PermissionRequestManager permissionRequestManager,
      StoryPlayerUiInteractor storyPlayerUiInteractor,
      PersonalMomentInGroupCommandsBuilder commandsBuilder,
      SchedulersProvider schedulersProvider) {
    return new PersonalMomentInGroupPresenterImpl(ownerId, permissionRequestManager, storyPlayerUiInteractor, commandsBuilder, schedulersProvider);
  }
}

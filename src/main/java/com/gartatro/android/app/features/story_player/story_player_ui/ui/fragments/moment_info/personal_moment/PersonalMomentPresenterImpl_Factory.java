/*
 * Creates PersonalMomentPresenterImpl from two arguments known only at call time, a momentId and a
 * PermissionRequestManager. It adds three injected dependencies: the UI interactor, the commands
 * builder and the schedulers provider. PersonalMomentPresenterImpl_Factory_Impl forwards create to
 * get here, and every get builds a new presenter.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment;

import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor;
import com.gartatro.android.common.permissions.PermissionRequestManager;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class PersonalMomentPresenterImpl_Factory {
  private final Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider;

  private final Provider<PersonalMomentCommandsBuilder> commandsBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PersonalMomentPresenterImpl_Factory(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<PersonalMomentCommandsBuilder> commandsBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.storyPlayerUiInteractorProvider = storyPlayerUiInteractorProvider;
    this.commandsBuilderProvider = commandsBuilderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The two caller arguments go first, in the same order, followed by the three provider values
   * fetched on this call. For get("m1", manager), the presenter receives "m1" and manager, then
   * the interactor, builder and schedulers.
   */
  public PersonalMomentPresenterImpl get(String momentId,
      PermissionRequestManager permissionRequestManager) {
    return newInstance(momentId, permissionRequestManager, storyPlayerUiInteractorProvider.get(), commandsBuilderProvider.get(), schedulersProvider.get());
  }

  public static PersonalMomentPresenterImpl_Factory create(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<PersonalMomentCommandsBuilder> commandsBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PersonalMomentPresenterImpl_Factory(storyPlayerUiInteractorProvider, commandsBuilderProvider, schedulersProvider);
  }

  /**
   * Mirrors the constructor's parameter order, which get relies on. Changing one means changing
   * the other.
   */
  public static PersonalMomentPresenterImpl newInstance(String momentId,
      PermissionRequestManager permissionRequestManager,
      StoryPlayerUiInteractor storyPlayerUiInteractor,
      PersonalMomentCommandsBuilder commandsBuilder, SchedulersProvider schedulersProvider) {
    return new PersonalMomentPresenterImpl(momentId, permissionRequestManager, storyPlayerUiInteractor, commandsBuilder, schedulersProvider);
  }
}

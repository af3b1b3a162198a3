/*
 * Sets two fields on PersonalExpiredMomentsFragment, the commands view builder and the story
 * player launcher, each taken from its own provider. injectMembers resolves them in that fixed
 * order and routes each through a static inject method, and those static methods can be used on
 * their own when the values are already at hand.
 */
package com.gartatro.android.app.features.storyhistory.personal.expired;

import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalExpiredMomentsFragment_MembersInjector implements MembersInjector<PersonalExpiredMomentsFragment> {
  private final Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider;

  private final Provider<StoryPlayerLauncher> storyPlayerLauncherProvider;

  public PersonalExpiredMomentsFragment_MembersInjector(
      Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<StoryPlayerLauncher> storyPlayerLauncherProvider) {
    this.optionsCommandsViewBuilderProvider = optionsCommandsViewBuilderProvider;
    this.storyPlayerLauncherProvider = storyPlayerLauncherProvider;
  }

  public static MembersInjector<PersonalExpiredMomentsFragment> create(
      Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<StoryPlayerLauncher> storyPlayerLauncherProvider) {
    return new PersonalExpiredMomentsFragment_MembersInjector(optionsCommandsViewBuilderProvider, storyPlayerLauncherProvider);
  }

  @Override
  public void injectMembers(PersonalExpiredMomentsFragment instance) {
    // Both providers are resolved on each call, so injecting the same fragment again replaces its
    // fields with whatever the providers return at that time.
    injectOptionsCommandsViewBuilder(instance, optionsCommandsViewBuilderProvider.get());
    injectStoryPlayerLauncher(instance, storyPlayerLauncherProvider.get());
  }

  public static void injectOptionsCommandsViewBuilder(PersonalExpiredMomentsFragment instance,
      PersonalMomentCommandsViewBuilder optionsCommandsViewBuilder) {
    // Direct field assignment: both target fields on the fragment must remain visible in this
    // package for these setters to compile, and no null check is made.
    instance.optionsCommandsViewBuilder = optionsCommandsViewBuilder;
  }

  public static void injectStoryPlayerLauncher(PersonalExpiredMomentsFragment instance,
      StoryPlayerLauncher storyPlayerLauncher) {
    instance.storyPlayerLauncher = storyPlayerLauncher;
  }
}

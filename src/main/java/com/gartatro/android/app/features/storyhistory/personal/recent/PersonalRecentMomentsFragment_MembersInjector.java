/*
 * Sets three fields on PersonalRecentMomentsFragment: the commands view builder, the posting
 * launcher and the story player launcher. The constructor stores one provider per field, and
 * injectMembers resolves them in that order and passes each value to a matching static inject
 * method, which writes the field. The static methods let code that already holds the values set a
 * field without providers.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent;

import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher;
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalRecentMomentsFragment_MembersInjector implements MembersInjector<PersonalRecentMomentsFragment> {
  private final Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider;

  private final Provider<PostingLauncher> postingLauncherProvider;

  private final Provider<StoryPlayerLauncher> storyPlayerLauncherProvider;

  public PersonalRecentMomentsFragment_MembersInjector(
      Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<PostingLauncher> postingLauncherProvider,
      Provider<StoryPlayerLauncher> storyPlayerLauncherProvider) {
    this.optionsCommandsViewBuilderProvider = optionsCommandsViewBuilderProvider;
    this.postingLauncherProvider = postingLauncherProvider;
    this.storyPlayerLauncherProvider = storyPlayerLauncherProvider;
  }

  public static MembersInjector<PersonalRecentMomentsFragment> create(
      Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<PostingLauncher> postingLauncherProvider,
      Provider<StoryPlayerLauncher> storyPlayerLauncherProvider) {
    return new PersonalRecentMomentsFragment_MembersInjector(optionsCommandsViewBuilderProvider, postingLauncherProvider, storyPlayerLauncherProvider);
  }

  @Override
  public void injectMembers(PersonalRecentMomentsFragment instance) {
    // Each provider is asked once per injectMembers call; if one throws, the fields set earlier in
    // this sequence stay set and the later ones are left as they were.
    injectOptionsCommandsViewBuilder(instance, optionsCommandsViewBuilderProvider.get());
    injectPostingLauncher(instance, postingLauncherProvider.get());
    injectStoryPlayerLauncher(instance, storyPlayerLauncherProvider.get());
  }

  public static void injectOptionsCommandsViewBuilder(PersonalRecentMomentsFragment instance,
      PersonalMomentCommandsViewBuilder optionsCommandsViewBuilder) {
    // Writes package-visible fields directly with no null check, so the fragment's fields must
    // keep package access for all three setters.
    instance.optionsCommandsViewBuilder = optionsCommandsViewBuilder;
  }

  public static void injectPostingLauncher(PersonalRecentMomentsFragment instance,
      PostingLauncher postingLauncher) {
    // Of the two moment-list fragments injected in this package family, only this recent-moments
    // one receives a posting launcher.
    instance.postingLauncher = postingLauncher;
  }

  public static void injectStoryPlayerLauncher(PersonalRecentMomentsFragment instance,
      StoryPlayerLauncher storyPlayerLauncher) {
    instance.storyPlayerLauncher = storyPlayerLauncher;
  }
}

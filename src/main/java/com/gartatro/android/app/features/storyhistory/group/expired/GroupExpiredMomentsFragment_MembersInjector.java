/*
 * Fills the injectable fields of a GroupExpiredMomentsFragment with three dependencies: a group
 * moment history commands view builder, a story player launcher and a complaint commands view
 * builder. The constructor and create both store one provider for each dependency. injectMembers
 * pulls one value from each provider and passes it to the matching static inject method, which
 * assigns the fragment field directly. The static inject methods can also be called on their own
 * to set a single field without going through the providers.
 */
package com.gartatro.android.app.features.storyhistory.group.expired;

import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupExpiredMomentsFragment_MembersInjector implements MembersInjector<GroupExpiredMomentsFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again. Whether
   * that yields a new object or a shared one depends on how each provider is bound.
   */
  private final Provider<GroupMomentHistoryCommandsViewBuilder> optionsCommandsViewBuilderProvider;

  private final Provider<StoryPlayerLauncher> storyPlayerLauncherProvider;

  private final Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider;

  public GroupExpiredMomentsFragment_MembersInjector(
      Provider<GroupMomentHistoryCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<StoryPlayerLauncher> storyPlayerLauncherProvider,
      Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider) {
    this.optionsCommandsViewBuilderProvider = optionsCommandsViewBuilderProvider;
    this.storyPlayerLauncherProvider = storyPlayerLauncherProvider;
    this.complaintMomentCommandsViewBuilderProvider = complaintMomentCommandsViewBuilderProvider;
  }

  public static MembersInjector<GroupExpiredMomentsFragment> create(
      Provider<GroupMomentHistoryCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<StoryPlayerLauncher> storyPlayerLauncherProvider,
      Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider) {
    return new GroupExpiredMomentsFragment_MembersInjector(optionsCommandsViewBuilderProvider, storyPlayerLauncherProvider, complaintMomentCommandsViewBuilderProvider);
  }

  @Override
  public void injectMembers(GroupExpiredMomentsFragment instance) {
    // Fields are set in this order, with one get() per provider per call. If a get() throws, the
    // fields assigned before it stay set and the later ones keep their previous values.
    injectOptionsCommandsViewBuilder(instance, optionsCommandsViewBuilderProvider.get());
    injectStoryPlayerLauncher(instance, storyPlayerLauncherProvider.get());
    injectComplaintMomentCommandsViewBuilder(instance, complaintMomentCommandsViewBuilderProvider.get());
  }

  public static void injectOptionsCommandsViewBuilder(GroupExpiredMomentsFragment instance,
      GroupMomentHistoryCommandsViewBuilder optionsCommandsViewBuilder) {
    // The assignment is direct, so the fragment field must be visible from this package. Making it
    // private would stop this class from compiling.
    instance.optionsCommandsViewBuilder = optionsCommandsViewBuilder;
  }

  public static void injectStoryPlayerLauncher(GroupExpiredMomentsFragment instance,
      StoryPlayerLauncher storyPlayerLauncher) {
    instance.storyPlayerLauncher = storyPlayerLauncher;
  }

  public static void injectComplaintMomentCommandsViewBuilder(GroupExpiredMomentsFragment instance,
      ComplaintMomentCommandsViewBuilder complaintMomentCommandsViewBuilder) {
    instance.complaintMomentCommandsViewBuilder = complaintMomentCommandsViewBuilder;
  }
}

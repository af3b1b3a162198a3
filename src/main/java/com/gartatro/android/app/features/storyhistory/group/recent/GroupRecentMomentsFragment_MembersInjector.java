/*
 * Fills the injectable fields of a GroupRecentMomentsFragment with four dependencies: a group
 * moment history commands view builder, a posting launcher, a story player launcher and a
 * complaint commands view builder. The constructor and create both store one provider for each
 * dependency. injectMembers pulls one value from each provider and passes it to the matching
 * static inject method, which assigns the fragment field directly. The static inject methods can
 * be called separately to set one field, for example to give the fragment a different posting
 * launcher without touching the others.
 */
package com.gartatro.android.app.features.storyhistory.group.recent;

import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher;
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupRecentMomentsFragment_MembersInjector implements MembersInjector<GroupRecentMomentsFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again. Whether the
   * fragment receives a new object or a shared one depends on how each provider is bound.
   */
  private final Provider<GroupMomentHistoryCommandsViewBuilder> optionsCommandsViewBuilderProvider;

  private final Provider<PostingLauncher> postingLauncherProvider;

  private final Provider<StoryPlayerLauncher> storyPlayerLauncherProvider;

  private final Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider;

  /**
   * Parameter order here and in create must match the order the providers are passed in. Two
   * providers of different types swapped in position would not compile, but two of the same type
   * would.
   */
  public GroupRecentMomentsFragment_MembersInjector(
      Provider<GroupMomentHistoryCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<PostingLauncher> postingLauncherProvider,
      Provider<StoryPlayerLauncher> storyPlayerLauncherProvider,
      Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider) {
    this.optionsCommandsViewBuilderProvider = optionsCommandsViewBuilderProvider;
    this.postingLauncherProvider = postingLauncherProvider;
    this.storyPlayerLauncherProvider = storyPlayerLauncherProvider;
    this.complaintMomentCommandsViewBuilderProvider = complaintMomentCommandsViewBuilderProvider;
  }

  public static MembersInjector<GroupRecentMomentsFragment> create(
      Provider<GroupMomentHistoryCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<PostingLauncher> postingLauncherProvider,
      Provider<StoryPlayerLauncher> storyPlayerLauncherProvider,
      Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider) {
    return new GroupRecentMomentsFragment_MembersInjector(optionsCommandsViewBuilderProvider, postingLauncherProvider, storyPlayerLauncherProvider, complaintMomentCommandsViewBuilderProvider);
  }

  @Override
  public void injectMembers(GroupRecentMomentsFragment instance) {
    // Fields are set in this fixed order, with one get() per provider per call. If a get() throws,
    // the fields assigned before it stay set and the later ones keep their previous values.
    injectOptionsCommandsViewBuilder(instance, optionsCommandsViewBuilderProvider.get());
    injectPostingLauncher(instance, postingLauncherProvider.get());
    injectStoryPlayerLauncher(instance, storyPlayerLauncherProvider.get());
    injectComplaintMomentCommandsViewBuilder(instance, complaintMomentCommandsViewBuilderProvider.get());
  }

  public static void injectOptionsCommandsViewBuilder(GroupRecentMomentsFragment instance,
      GroupMomentHistoryCommandsViewBuilder optionsCommandsViewBuilder) {
    instance.optionsCommandsViewBuilder = optionsCommandsViewBuilder;
  }

  public static void injectPostingLauncher(GroupRecentMomentsFragment instance,
      PostingLauncher postingLauncher) {
    // The assignment is direct, so the fragment field must be visible from this package. Making it
    // private would stop this class from compiling.
    instance.postingLauncher = postingLauncher;
  }

  public static void injectStoryPlayerLauncher(GroupRecentMomentsFragment instance,
      StoryPlayerLauncher storyPlayerLauncher) {
    instance.storyPlayerLauncher = storyPlayerLauncher;
  }

  public static void injectComplaintMomentCommandsViewBuilder(GroupRecentMomentsFragment instance,
      ComplaintMomentCommandsViewBuilder complaintMomentCommandsViewBuilder) {
    instance.complaintMomentCommandsViewBuilder = complaintMomentCommandsViewBuilder;
  }
}

/*
 * Fills four injectable fields of a ForeignMomentFragment after the fragment has been constructed:
 * the timestamp provider, the foreign-moment options view builder, the complaint view builder and
 * the external launcher. The injectMembers method takes one value from each stored Provider and
 * writes it through a matching static inject method, which assigns the field directly. The
 * fragment is created elsewhere, so these fields are only filled when injectMembers is called on
 * it.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment;

import com.gartatro.android.app.common.PostTimestampProvider;
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.ExternalLauncher;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector rather than Factory because it writes into a fragment that already
 * exists instead of constructing one.
 */
public final class ForeignMomentFragment_MembersInjector implements MembersInjector<ForeignMomentFragment> {
  private final Provider<PostTimestampProvider> postTimestampProvider;

  /**
   * This provider feeds the fragment's optionsCommandsViewBuilder field, even though its type is
   * named ForeignMomentCommandsViewBuilder.
   */
  private final Provider<ForeignMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider;

  private final Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider;

  private final Provider<ExternalLauncher> externalLauncherProvider;

  public ForeignMomentFragment_MembersInjector(
      Provider<PostTimestampProvider> postTimestampProvider,
      Provider<ForeignMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider,
      Provider<ExternalLauncher> externalLauncherProvider) {
    this.postTimestampProvider = postTimestampProvider;
    this.optionsCommandsViewBuilderProvider = optionsCommandsViewBuilderProvider;
    this.complaintMomentCommandsViewBuilderProvider = complaintMomentCommandsViewBuilderProvider;
    this.externalLauncherProvider = externalLauncherProvider;
  }

  public static MembersInjector<ForeignMomentFragment> create(
      Provider<PostTimestampProvider> postTimestampProvider,
      Provider<ForeignMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider,
      Provider<ExternalLauncher> externalLauncherProvider) {
    return new ForeignMomentFragment_MembersInjector(postTimestampProvider, optionsCommandsViewBuilderProvider, complaintMomentCommandsViewBuilderProvider, externalLauncherProvider);
  }

  @Override
  public void injectMembers(ForeignMomentFragment instance) {
    injectPostTimestampProvider(instance, postTimestampProvider.get());
    injectOptionsCommandsViewBuilder(instance, optionsCommandsViewBuilderProvider.get());
    injectComplaintMomentCommandsViewBuilder(instance, complaintMomentCommandsViewBuilderProvider.get());
    injectExternalLauncher(instance, externalLauncherProvider.get());
  }

  /**
   * These static setters write straight to the fragment's fields, so those fields must be visible
   * within this package. The setters also allow a single field to be injected without using the
   * providers.
   */
  public static void injectPostTimestampProvider(ForeignMomentFragment instance,
      PostTimestampProvider postTimestampProvider) {
    instance.postTimestampProvider = postTimestampProvider;
  }

  public static void injectOptionsCommandsViewBuilder(ForeignMomentFragment instance,
      ForeignMomentCommandsViewBuilder optionsCommandsViewBuilder) {
    instance.optionsCommandsViewBuilder = optionsCommandsViewBuilder;
  }

  public static void injectComplaintMomentCommandsViewBuilder(ForeignMomentFragment instance,
      ComplaintMomentCommandsViewBuilder complaintMomentCommandsViewBuilder) {
    instance.complaintMomentCommandsViewBuilder = complaintMomentCommandsViewBuilder;
  }

  public static void injectExternalLauncher(ForeignMomentFragment instance,
      ExternalLauncher externalLauncher) {
    instance.externalLauncher = externalLauncher;
  }
}

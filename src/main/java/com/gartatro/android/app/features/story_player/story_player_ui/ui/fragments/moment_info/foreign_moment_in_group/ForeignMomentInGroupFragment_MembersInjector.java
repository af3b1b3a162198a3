/*
 * Fills the injectable fields of an already created ForeignMomentInGroupFragment. injectMembers
 * pulls one value from each of four providers and hands it to a static setter. Each setter assigns
 * the matching fragment field directly, so those fields must be visible within this package rather
 * than private. The static setters can also be called alone to set one field without touching the
 * others.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group;

import com.gartatro.android.app.common.PostTimestampProvider;
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.ExternalLauncher;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForeignMomentInGroupFragment_MembersInjector implements MembersInjector<ForeignMomentInGroupFragment> {
  private final Provider<PostTimestampProvider> postTimestampProvider;

  /**
   * Supplies the fragment's optionsCommandsViewBuilder field with a
   * ForeignMomentCommandsViewBuilder.
   */
  private final Provider<ForeignMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider;

  private final Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider;

  private final Provider<ExternalLauncher> externalLauncherProvider;

  public ForeignMomentInGroupFragment_MembersInjector(
      Provider<PostTimestampProvider> postTimestampProvider,
      Provider<ForeignMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider,
      Provider<ExternalLauncher> externalLauncherProvider) {
    this.postTimestampProvider = postTimestampProvider;
    this.optionsCommandsViewBuilderProvider = optionsCommandsViewBuilderProvider;
    this.complaintMomentCommandsViewBuilderProvider = complaintMomentCommandsViewBuilderProvider;
    this.externalLauncherProvider = externalLauncherProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface. It
   * stores the providers and calls none of them until injectMembers runs.
   */
  public static MembersInjector<ForeignMomentInGroupFragment> create(
      Provider<PostTimestampProvider> postTimestampProvider,
      Provider<ForeignMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<ComplaintMomentCommandsViewBuilder> complaintMomentCommandsViewBuilderProvider,
      Provider<ExternalLauncher> externalLauncherProvider) {
    return new ForeignMomentInGroupFragment_MembersInjector(postTimestampProvider, optionsCommandsViewBuilderProvider, complaintMomentCommandsViewBuilderProvider, externalLauncherProvider);
  }

  /**
   * Assigns the four fields in a fixed order: timestamp provider, options builder, complaint
   * builder, launcher. Each provider is asked anew on every call, so injecting the same fragment
   * twice replaces the fields with whatever the providers return at that time. A provider that
   * throws leaves every field after it in this order unassigned.
   */
  @Override
  public void injectMembers(ForeignMomentInGroupFragment instance) {
    injectPostTimestampProvider(instance, postTimestampProvider.get());
    injectOptionsCommandsViewBuilder(instance, optionsCommandsViewBuilderProvider.get());
    injectComplaintMomentCommandsViewBuilder(instance, complaintMomentCommandsViewBuilderProvider.get());
    injectExternalLauncher(instance, externalLauncherProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectPostTimestampProvider(ForeignMomentInGroupFragment instance,
      PostTimestampProvider postTimestampProvider) {
    instance.postTimestampProvider = postTimestampProvider;
  }

  public static void injectOptionsCommandsViewBuilder(ForeignMomentInGroupFragment instance,
      ForeignMomentCommandsViewBuilder optionsCommandsViewBuilder) {
    instance.optionsCommandsViewBuilder = optionsCommandsViewBuilder;
  }

  public static void injectComplaintMomentCommandsViewBuilder(ForeignMomentInGroupFragment instance,
      ComplaintMomentCommandsViewBuilder complaintMomentCommandsViewBuilder) {
    instance.complaintMomentCommandsViewBuilder = complaintMomentCommandsViewBuilder;
  }

  public static void injectExternalLauncher(ForeignMomentInGroupFragment instance,
      ExternalLauncher externalLauncher) {
    instance.externalLauncher = externalLauncher;
  }
}

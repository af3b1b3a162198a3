/*
 * Sets the three injectable fields of an existing PersonalMomentFragment: the post timestamp
 * provider, the options commands view builder and the external launcher. injectMembers takes one
 * value from each provider, in that order, and passes it to a static setter that writes the field
 * directly, so those fields cannot be private. Unlike the foreign-moment injector, this one
 * injects no complaint view builder.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment;

import com.gartatro.android.app.common.PostTimestampProvider;
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.ExternalLauncher;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalMomentFragment_MembersInjector implements MembersInjector<PersonalMomentFragment> {
  private final Provider<PostTimestampProvider> postTimestampProvider;

  private final Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider;

  private final Provider<ExternalLauncher> externalLauncherProvider;

  public PersonalMomentFragment_MembersInjector(
      Provider<PostTimestampProvider> postTimestampProvider,
      Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<ExternalLauncher> externalLauncherProvider) {
    this.postTimestampProvider = postTimestampProvider;
    this.optionsCommandsViewBuilderProvider = optionsCommandsViewBuilderProvider;
    this.externalLauncherProvider = externalLauncherProvider;
  }

  /**
   * Stores the providers without calling them. Values are fetched only when injectMembers runs.
   */
  public static MembersInjector<PersonalMomentFragment> create(
      Provider<PostTimestampProvider> postTimestampProvider,
      Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<ExternalLauncher> externalLauncherProvider) {
    return new PersonalMomentFragment_MembersInjector(postTimestampProvider, optionsCommandsViewBuilderProvider, externalLauncherProvider);
  }

  /**
   * Every call asks all three providers again, so a repeated injection overwrites the fields. If
   * one provider throws, the fields after it in the order stay unassigned.
   */
  @Override
  public void injectMembers(PersonalMomentFragment instance) {
    injectPostTimestampProvider(instance, postTimestampProvider.get());
    injectOptionsCommandsViewBuilder(instance, optionsCommandsViewBuilderProvider.get());
    injectExternalLauncher(instance, externalLauncherProvider.get());
  }

  public static void injectPostTimestampProvider(PersonalMomentFragment instance,
      PostTimestampProvider postTimestampProvider) {
    instance.postTimestampProvider = postTimestampProvider;
  }

  /**
   * Assigns without any check, so a null argument leaves the field null.
   */
  public static void injectOptionsCommandsViewBuilder(PersonalMomentFragment instance,
      PersonalMomentCommandsViewBuilder optionsCommandsViewBuilder) {
    instance.optionsCommandsViewBuilder = optionsCommandsViewBuilder;
  }

  public static void injectExternalLauncher(PersonalMomentFragment instance,
      ExternalLauncher externalLauncher) {
    instance.externalLauncher = externalLauncher;
  }
}

/*
 * Fills three fields of an already constructed PersonalMomentInGroupFragment: a post timestamp
 * provider, a commands view builder and an external launcher. injectMembers reads one value from
 * each held provider and hands it to a static setter that assigns the matching field. The static
 * setters can also be called on their own, for example to set a single field. Because the setters
 * write the fields directly, those fields must be visible to this package rather than private.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group;

import com.gartatro.android.app.common.PostTimestampProvider;
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.ExternalLauncher;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalMomentInGroupFragment_MembersInjector implements MembersInjector<PersonalMomentInGroupFragment> {
  private final Provider<PostTimestampProvider> postTimestampProvider;

  // Feeds the fragment field named optionsCommandsViewBuilder, whose declared type is
  // PersonalMomentCommandsViewBuilder.
  private final Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider;

  private final Provider<ExternalLauncher> externalLauncherProvider;

  public PersonalMomentInGroupFragment_MembersInjector(
      Provider<PostTimestampProvider> postTimestampProvider,
      Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<ExternalLauncher> externalLauncherProvider) {
    this.postTimestampProvider = postTimestampProvider;
    this.optionsCommandsViewBuilderProvider = optionsCommandsViewBuilderProvider;
    this.externalLauncherProvider = externalLauncherProvider;
  }

  public static MembersInjector<PersonalMomentInGroupFragment> create(
      Provider<PostTimestampProvider> postTimestampProvider,
      Provider<PersonalMomentCommandsViewBuilder> optionsCommandsViewBuilderProvider,
      Provider<ExternalLauncher> externalLauncherProvider) {
    return new PersonalMomentInGroupFragment_MembersInjector(postTimestampProvider, optionsCommandsViewBuilderProvider, externalLauncherProvider);
  }

  // Fields are set one after another in this fixed order, with one provider call each; if a
  // provider throws, the fields after it keep whatever values they had before.
  @Override
  public void injectMembers(PersonalMomentInGroupFragment instance) {
    injectPostTimestampProvider(instance, postTimestampProvider.get());
    injectOptionsCommandsViewBuilder(instance, optionsCommandsViewBuilderProvider.get());
    injectExternalLauncher(instance, externalLauncherProvider.get());
  }

  // Assigns the field directly and overwrites any earlier value; a null argument is stored as it
  // is.
  public static void injectPostTimestampProvider(PersonalMomentInGroupFragment instance,
      PostTimestampProvider postTimestampProvider) {
    instance.postTimestampProvider = postTimestampProvider;
  }

  public static void injectOptionsCommandsViewBuilder(PersonalMomentInGroupFragment instance,
      PersonalMomentCommandsViewBuilder optionsCommandsViewBuilder) {
    instance.optionsCommandsViewBuilder = optionsCommandsViewBuilder;
  }

  public static void injectExternalLauncher(PersonalMomentInGroupFragment instance,
      ExternalLauncher externalLauncher) {
    instance.externalLauncher = externalLauncher;
  }
}

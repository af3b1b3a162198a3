/*
 * Supplies PersonalMomentCommandsBuilderImpl to Dagger from a single PersonalMomentCommandsFactory
 * provider. create stores the provider, and each get fetches a factory and passes it to
 * newInstance, which calls the constructor.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment;

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalMomentCommandsBuilderImpl_Factory implements Factory<PersonalMomentCommandsBuilderImpl> {
  private final Provider<PersonalMomentCommandsFactory> personalMomentCommandsFactoryProvider;

  public PersonalMomentCommandsBuilderImpl_Factory(
      Provider<PersonalMomentCommandsFactory> personalMomentCommandsFactoryProvider) {
    this.personalMomentCommandsFactoryProvider = personalMomentCommandsFactoryProvider;
  }

  @Override
  public PersonalMomentCommandsBuilderImpl get() {
    // Builds a new builder on every call. The factory inside it is shared only if its provider
    // returns the same object each time.
    return newInstance(personalMomentCommandsFactoryProvider.get());
  }

  public static PersonalMomentCommandsBuilderImpl_Factory create(
      Provider<PersonalMomentCommandsFactory> personalMomentCommandsFactoryProvider) {
    return new PersonalMomentCommandsBuilderImpl_Factory(personalMomentCommandsFactoryProvider);
  }

  /**
   * Lets callers that already hold a factory build the builder without a provider.
   */
  public static PersonalMomentCommandsBuilderImpl newInstance(
      PersonalMomentCommandsFactory personalMomentCommandsFactory) {
    return new PersonalMomentCommandsBuilderImpl(personalMomentCommandsFactory);
  }
}

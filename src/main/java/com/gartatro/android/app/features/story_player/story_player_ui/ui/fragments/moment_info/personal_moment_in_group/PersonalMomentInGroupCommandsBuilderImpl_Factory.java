/*
 * Supplies PersonalMomentInGroupCommandsBuilderImpl instances to Dagger. get() pulls a
 * PersonalMomentCommandsFactory from the held provider and passes it to newInstance, which calls
 * the builder constructor. create only wraps a provider in a new factory, and newInstance lets
 * callers that already hold a commands factory skip the provider.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group;

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalMomentInGroupCommandsBuilderImpl_Factory implements Factory<PersonalMomentInGroupCommandsBuilderImpl> {
  // Queried on every get() rather than at construction, so the commands factory is resolved only
  // when a builder is actually requested.
  private final Provider<PersonalMomentCommandsFactory> personalMomentCommandsFactoryProvider;

  public PersonalMomentInGroupCommandsBuilderImpl_Factory(
      Provider<PersonalMomentCommandsFactory> personalMomentCommandsFactoryProvider) {
    this.personalMomentCommandsFactoryProvider = personalMomentCommandsFactoryProvider;
  }

  // Each call builds a new builder; whether builders share one commands factory depends on how the
  // provider is scoped, not on this class.
  @Override
  public PersonalMomentInGroupCommandsBuilderImpl get() {
    return newInstance(personalMomentCommandsFactoryProvider.get());
  }

  public static PersonalMomentInGroupCommandsBuilderImpl_Factory create(
      Provider<PersonalMomentCommandsFactory> personalMomentCommandsFactoryProvider) {
    return new PersonalMomentInGroupCommandsBuilderImpl_Factory(personalMomentCommandsFactoryProvider);
  }

  // Direct construction path that bypasses the provider; the argument is passed to the constructor
  // unchanged.
  public static PersonalMomentInGroupCommandsBuilderImpl newInstance(
      PersonalMomentCommandsFactory personalMomentCommandsFactory) {
    return new PersonalMomentInGroupCommandsBuilderImpl(personalMomentCommandsFactory);
  }
}

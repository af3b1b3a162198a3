/*
 * Supplies PersonalProfileCommandsBuilderImpl objects to Dagger. The single AvatarCommandsFactory
 * dependency is held as a provider and resolved only when an instance is requested.
 */
package com.gartatro.android.app.features.profile;

import com.gartatro.android.commands.avatar.AvatarCommandsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalProfileCommandsBuilderImpl_Factory implements Factory<PersonalProfileCommandsBuilderImpl> {
  /**
   * A provider rather than a resolved value, so the factory is looked up on each get() call and
   * not when this object is built.
   */
  private final Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider;

  public PersonalProfileCommandsBuilderImpl_Factory(
      Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider) {
    this.avatarCommandsFactoryProvider = avatarCommandsFactoryProvider;
  }

  @Override
  public PersonalProfileCommandsBuilderImpl get() {
    // Each call builds a new builder through newInstance with whatever the provider returns at
    // that moment.
    return newInstance(avatarCommandsFactoryProvider.get());
  }

  public static PersonalProfileCommandsBuilderImpl_Factory create(
      Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider) {
    return new PersonalProfileCommandsBuilderImpl_Factory(avatarCommandsFactoryProvider);
  }

  public static PersonalProfileCommandsBuilderImpl newInstance(
      AvatarCommandsFactory avatarCommandsFactory) {
    return new PersonalProfileCommandsBuilderImpl(avatarCommandsFactory);
  }
}

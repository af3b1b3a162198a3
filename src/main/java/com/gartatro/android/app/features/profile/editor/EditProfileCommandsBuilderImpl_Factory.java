/*
 * Builds EditProfileCommandsBuilderImpl objects around an AvatarCommandsFactory, resolved from its
 * provider each time get() runs.
 */
package com.gartatro.android.app.features.profile.editor;

import com.gartatro.android.commands.avatar.AvatarCommandsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileCommandsBuilderImpl_Factory implements Factory<EditProfileCommandsBuilderImpl> {
  private final Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider;

  public EditProfileCommandsBuilderImpl_Factory(
      Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider) {
    this.avatarCommandsFactoryProvider = avatarCommandsFactoryProvider;
  }

  @Override
  public EditProfileCommandsBuilderImpl get() {
    // A fresh builder is constructed on every call; whether the AvatarCommandsFactory is shared
    // between builders depends on how the supplied provider behaves, not on this class.
    return newInstance(avatarCommandsFactoryProvider.get());
  }

  public static EditProfileCommandsBuilderImpl_Factory create(
      Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider) {
    return new EditProfileCommandsBuilderImpl_Factory(avatarCommandsFactoryProvider);
  }

  /**
   * Lets callers build the object with an instance they already hold, bypassing the provider.
   */
  public static EditProfileCommandsBuilderImpl newInstance(
      AvatarCommandsFactory avatarCommandsFactory) {
    return new EditProfileCommandsBuilderImpl(avatarCommandsFactory);
  }
}

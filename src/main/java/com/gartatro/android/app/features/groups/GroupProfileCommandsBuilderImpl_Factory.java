/*
 * Creates GroupProfileCommandsBuilderImpl objects, each wired to an AvatarCommandsFactory.
 * create() and the constructor only store the provider; get() resolves it and passes the result to
 * newInstance(), which can also be called directly when the factory object is already in hand.
 */
package com.gartatro.android.app.features.groups;

import com.gartatro.android.commands.avatar.AvatarCommandsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupProfileCommandsBuilderImpl_Factory implements Factory<GroupProfileCommandsBuilderImpl> {
  private final Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider;

  public GroupProfileCommandsBuilderImpl_Factory(
      Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider) {
    this.avatarCommandsFactoryProvider = avatarCommandsFactoryProvider;
  }

  @Override
  public GroupProfileCommandsBuilderImpl get() {
    // Each call constructs a new builder, even when the provider keeps returning the same
    // AvatarCommandsFactory.
    return newInstance(avatarCommandsFactoryProvider.get());
  }

  public static GroupProfileCommandsBuilderImpl_Factory create(
      Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider) {
    return new GroupProfileCommandsBuilderImpl_Factory(avatarCommandsFactoryProvider);
  }

  public static GroupProfileCommandsBuilderImpl newInstance(
      AvatarCommandsFactory avatarCommandsFactory) {
    return new GroupProfileCommandsBuilderImpl(avatarCommandsFactory);
  }
}

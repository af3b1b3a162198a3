/*
 * Builds CreateGroupCommandsBuilderImpl from three collaborators: an AvatarCommandsFactory, a
 * CreateGroupCommandsFactory and a WhoCanInviteCommandsFactory. The factory holds only providers
 * for them; get() resolves all three in that order and passes them by position to newInstance(),
 * which calls the builder's constructor. Adding a dependency means changing the fields, the
 * constructor, create(), get() and newInstance() together while keeping one argument order.
 */
package com.gartatro.android.app.features.groups.creator;

import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsFactory;
import com.gartatro.android.commands.avatar.AvatarCommandsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupCommandsBuilderImpl_Factory implements Factory<CreateGroupCommandsBuilderImpl> {
  private final Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider;

  private final Provider<CreateGroupCommandsFactory> createGroupCommandsFactoryProvider;

  private final Provider<WhoCanInviteCommandsFactory> whoCanInviteCommandsFactoryProvider;

  public CreateGroupCommandsBuilderImpl_Factory(
      Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider,
      Provider<CreateGroupCommandsFactory> createGroupCommandsFactoryProvider,
      Provider<WhoCanInviteCommandsFactory> whoCanInviteCommandsFactoryProvider) {
    this.avatarCommandsFactoryProvider = avatarCommandsFactoryProvider;
    this.createGroupCommandsFactoryProvider = createGroupCommandsFactoryProvider;
    this.whoCanInviteCommandsFactoryProvider = whoCanInviteCommandsFactoryProvider;
  }

  @Override
  public CreateGroupCommandsBuilderImpl get() {
    // Every call resolves all three providers and constructs a new builder; no builder is cached
    // here.
    return newInstance(avatarCommandsFactoryProvider.get(), createGroupCommandsFactoryProvider.get(), whoCanInviteCommandsFactoryProvider.get());
  }

  public static CreateGroupCommandsBuilderImpl_Factory create(
      Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider,
      Provider<CreateGroupCommandsFactory> createGroupCommandsFactoryProvider,
      Provider<WhoCanInviteCommandsFactory> whoCanInviteCommandsFactoryProvider) {
    return new CreateGroupCommandsBuilderImpl_Factory(avatarCommandsFactoryProvider, createGroupCommandsFactoryProvider, whoCanInviteCommandsFactoryProvider);
  }

  /**
   * Arguments reach the CreateGroupCommandsBuilderImpl constructor in exactly this order: avatar,
   * create-group, then who-can-invite factory.
   */
  public static CreateGroupCommandsBuilderImpl newInstance(
      AvatarCommandsFactory avatarCommandsFactory,
      CreateGroupCommandsFactory createGroupCommandsFactory,
      WhoCanInviteCommandsFactory whoCanInviteCommandsFactory) {
    return new CreateGroupCommandsBuilderImpl(avatarCommandsFactory, createGroupCommandsFactory, whoCanInviteCommandsFactory);
  }
}

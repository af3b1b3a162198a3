/*
 * Builds EditGroupCommandsBuilderImpl from an AvatarCommandsFactory and a
 * WhoCanInviteCommandsFactory. It keeps the two providers, and on each get() takes one value from
 * each and passes them through newInstance to the constructor. create() only wraps the providers
 * in a new factory.
 */
package com.gartatro.android.app.features.groups.editor;

import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsFactory;
import com.gartatro.android.commands.avatar.AvatarCommandsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGroupCommandsBuilderImpl_Factory implements Factory<EditGroupCommandsBuilderImpl> {
  private final Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider;

  /**
   * Kept as a provider rather than a value, so the dependency is read only when get() runs.
   */
  private final Provider<WhoCanInviteCommandsFactory> whoCanInviteCommandsFactoryProvider;

  public EditGroupCommandsBuilderImpl_Factory(
      Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider,
      Provider<WhoCanInviteCommandsFactory> whoCanInviteCommandsFactoryProvider) {
    this.avatarCommandsFactoryProvider = avatarCommandsFactoryProvider;
    this.whoCanInviteCommandsFactoryProvider = whoCanInviteCommandsFactoryProvider;
  }

  @Override
  public EditGroupCommandsBuilderImpl get() {
    // The avatar factory comes first and the who-can-invite factory second, matching the
    // constructor's parameters.
    return newInstance(avatarCommandsFactoryProvider.get(), whoCanInviteCommandsFactoryProvider.get());
  }

  public static EditGroupCommandsBuilderImpl_Factory create(
      Provider<AvatarCommandsFactory> avatarCommandsFactoryProvider,
      Provider<WhoCanInviteCommandsFactory> whoCanInviteCommandsFactoryProvider) {
    return new EditGroupCommandsBuilderImpl_Factory(avatarCommandsFactoryProvider, whoCanInviteCommandsFactoryProvider);
  }

  public static EditGroupCommandsBuilderImpl newInstance(
      AvatarCommandsFactory avatarCommandsFactory,
      WhoCanInviteCommandsFactory whoCanInviteCommandsFactory) {
    // Callers that already hold both factories can use this directly and skip the providers
    // altogether.
    return new EditGroupCommandsBuilderImpl(avatarCommandsFactory, whoCanInviteCommandsFactory);
  }
}

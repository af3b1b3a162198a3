/*
 * Fills the injectable fields of an existing BlockedUsersActivity. injectMembers resolves a
 * presenter and a GenericActionDialogFactory.Factory from their providers and writes them into the
 * instance; the static inject methods let each field be set on its own, for example with a stub.
 */
package com.gartatro.android.app.features.profile.blockedusers;

import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUsersActivity_MembersInjector implements MembersInjector<BlockedUsersActivity> {
  private final Provider<BlockedUsersPresenter> presenterProvider;

  private final Provider<GenericActionDialogFactory.Factory> dialogFactoryFactoryProvider;

  public BlockedUsersActivity_MembersInjector(Provider<BlockedUsersPresenter> presenterProvider,
      Provider<GenericActionDialogFactory.Factory> dialogFactoryFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogFactoryFactoryProvider = dialogFactoryFactoryProvider;
  }

  public static MembersInjector<BlockedUsersActivity> create(
      Provider<BlockedUsersPresenter> presenterProvider,
      Provider<GenericActionDialogFactory.Factory> dialogFactoryFactoryProvider) {
    return new BlockedUsersActivity_MembersInjector(presenterProvider, dialogFactoryFactoryProvider);
  }

  @Override
  public void injectMembers(BlockedUsersActivity instance) {
    // The presenter is set before the dialog factory. Both are read from their providers on every
    // call, so injecting twice replaces the fields with whatever the providers return then.
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactoryFactory(instance, dialogFactoryFactoryProvider.get());
  }

  public static void injectPresenter(BlockedUsersActivity instance, BlockedUsersPresenter presenter) {
    // Writes the field directly, so the activity's field must be visible to this package and must
    // not be final.
    instance.presenter = presenter;
  }

  public static void injectDialogFactoryFactory(BlockedUsersActivity instance,
      GenericActionDialogFactory.Factory dialogFactoryFactory) {
    instance.dialogFactoryFactory = dialogFactoryFactory;
  }
}

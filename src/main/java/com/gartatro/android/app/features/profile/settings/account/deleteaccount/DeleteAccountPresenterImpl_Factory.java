/*
 * Builds DeleteAccountPresenterImpl objects for Dagger's Factory contract from a delete-user
 * repository and a login manager. get() draws one value from each stored provider on every call
 * and passes them, repository first, to newInstance, which only calls the constructor. create()
 * wraps the two providers in a new factory.
 */
package com.gartatro.android.app.features.profile.settings.account.deleteaccount;

import com.gartatro.android.app.features.user.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountPresenterImpl_Factory implements Factory<DeleteAccountPresenterImpl> {
  private final Provider<DeleteUserRepository> deleteUserRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public DeleteAccountPresenterImpl_Factory(Provider<DeleteUserRepository> deleteUserRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.deleteUserRepositoryProvider = deleteUserRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public DeleteAccountPresenterImpl get() {
    // A new presenter is built on each get(); this class caches nothing.
    return newInstance(deleteUserRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static DeleteAccountPresenterImpl_Factory create(
      Provider<DeleteUserRepository> deleteUserRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new DeleteAccountPresenterImpl_Factory(deleteUserRepositoryProvider, loginManagerProvider);
  }

  public static DeleteAccountPresenterImpl newInstance(DeleteUserRepository deleteUserRepository,
      LoginManager loginManager) {
    return new DeleteAccountPresenterImpl(deleteUserRepository, loginManager);
  }
}

/*
 * Supplies CleanDeferredActionsRepositoryImpl instances to Dagger, each built from a
 * DeferredActionsDao taken from the stored provider when get() runs.
 */
package com.gartatro.android.app.deferredaction.repository;

import com.gartatro.android.app.deferredaction.database.DeferredActionsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanDeferredActionsRepositoryImpl_Factory implements Factory<CleanDeferredActionsRepositoryImpl> {
  private final Provider<DeferredActionsDao> daoProvider;

  public CleanDeferredActionsRepositoryImpl_Factory(Provider<DeferredActionsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CleanDeferredActionsRepositoryImpl get() {
    // Every get() call constructs a new repository. The DAO is fetched at that moment, not when
    // the factory itself is created.
    return newInstance(daoProvider.get());
  }

  public static CleanDeferredActionsRepositoryImpl_Factory create(
      Provider<DeferredActionsDao> daoProvider) {
    return new CleanDeferredActionsRepositoryImpl_Factory(daoProvider);
  }

  public static CleanDeferredActionsRepositoryImpl newInstance(DeferredActionsDao dao) {
    return new CleanDeferredActionsRepositoryImpl(dao);
  }
}

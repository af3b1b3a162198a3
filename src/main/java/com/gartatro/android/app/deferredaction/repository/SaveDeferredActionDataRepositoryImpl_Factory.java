/*
 * Supplies SaveDeferredActionDataRepositoryImpl instances to Dagger, each wrapping a
 * DeferredActionsDao. It has the same shape as the clean-actions factory but builds
 * SaveDeferredActionDataRepositoryImpl instead.
 */
package com.gartatro.android.app.deferredaction.repository;

import com.gartatro.android.app.deferredaction.database.DeferredActionsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDeferredActionDataRepositoryImpl_Factory implements Factory<SaveDeferredActionDataRepositoryImpl> {
  private final Provider<DeferredActionsDao> daoProvider;

  public SaveDeferredActionDataRepositoryImpl_Factory(Provider<DeferredActionsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SaveDeferredActionDataRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  public static SaveDeferredActionDataRepositoryImpl_Factory create(
      Provider<DeferredActionsDao> daoProvider) {
    return new SaveDeferredActionDataRepositoryImpl_Factory(daoProvider);
  }

  /**
   * get() routes through newInstance, so this is the only place that calls the repository's
   * constructor, and the only place to update if that constructor changes.
   */
  public static SaveDeferredActionDataRepositoryImpl newInstance(DeferredActionsDao dao) {
    return new SaveDeferredActionDataRepositoryImpl(dao);
  }
}

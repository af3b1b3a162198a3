/*
 * Builds PostingServiceDbRepositoryImpl from the app database and the concrete application
 * schedulers provider. Both are held as providers and resolved on every get, so each repository is
 * new. Whether the database and scheduler objects it receives are shared depends on how their
 * providers behave.
 */
package com.gartatro.android.app.features.posting_new.repository;

import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider;
import com.gartatro.android.app.database.GartaTroAppDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingServiceDbRepositoryImpl_Factory
    implements Factory<PostingServiceDbRepositoryImpl> {
  private final Provider<GartaTroAppDataBase> dbProvider;

  private final Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider;

  public PostingServiceDbRepositoryImpl_Factory(
      Provider<GartaTroAppDataBase> dbProvider,
      Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider) {
    this.dbProvider = dbProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PostingServiceDbRepositoryImpl get() {
    // The database provider is resolved before the schedulers provider. If either throws, no
    // repository is created.
    return newInstance(dbProvider.get(), schedulersProvider.get());
  }

  public static PostingServiceDbRepositoryImpl_Factory create(
      Provider<GartaTroAppDataBase> dbProvider,
      Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider) {
    return new PostingServiceDbRepositoryImpl_Factory(dbProvider, schedulersProvider);
  }

  /**
   * This is a direct entry point for callers that already hold both objects, and it bypasses the
   * providers.
   */
  public static PostingServiceDbRepositoryImpl newInstance(GartaTroAppDataBase db,
      GartatroApplicationMobileSchedulersProvider schedulersProvider) {
    return new PostingServiceDbRepositoryImpl(db, schedulersProvider);
  }
}

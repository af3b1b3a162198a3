/*
 * Supplies GartatroPostDbRepositoryImpl to Dagger by pairing a posts database with a schedulers
 * provider. create() stores the two providers, get() resolves them and forwards to newInstance(),
 * and newInstance() is the one place that calls the repository constructor.
 */
package com.gartatro.android.app.features.post.repository;

import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider;
import com.gartatro.android.app.database.GartaTroPostsDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GartatroPostDbRepositoryImpl. The database and scheduler provider are fetched
 * only when get() runs.
 */
public final class GartatroPostDbRepositoryImpl_Factory implements Factory<GartatroPostDbRepositoryImpl> {
  private final Provider<GartaTroPostsDataBase> dbProvider;

  private final Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider;

  public GartatroPostDbRepositoryImpl_Factory(Provider<GartaTroPostsDataBase> dbProvider,
      Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider) {
    this.dbProvider = dbProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GartatroPostDbRepositoryImpl get() {
    // The database is requested before the schedulers, matching the constructor's parameter order.
    // Because newInstance() always uses new, each get() yields a separate repository object.
    return newInstance(dbProvider.get(), schedulersProvider.get());
  }

  public static GartatroPostDbRepositoryImpl_Factory create(Provider<GartaTroPostsDataBase> dbProvider,
      Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider) {
    return new GartatroPostDbRepositoryImpl_Factory(dbProvider, schedulersProvider);
  }

  public static GartatroPostDbRepositoryImpl newInstance(GartaTroPostsDataBase db,
      GartatroApplicationMobileSchedulersProvider schedulers) {
    return new GartatroPostDbRepositoryImpl(db, schedulers);
  }
}

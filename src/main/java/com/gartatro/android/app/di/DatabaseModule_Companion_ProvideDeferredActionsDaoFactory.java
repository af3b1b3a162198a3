/*
 * Yields DeferredActionsDao from a GartaTroAppDataBase. get() resolves the database through the
 * stored provider and passes it to DatabaseModule.Companion, whose result must be non-null.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.database.GartaTroAppDataBase;
import com.gartatro.android.app.deferredaction.database.DeferredActionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_Companion_ProvideDeferredActionsDaoFactory implements Factory<DeferredActionsDao> {
  /**
   * The database is requested from this provider on every get(), so whether the same database
   * object is reused depends on that provider.
   */
  private final Provider<GartaTroAppDataBase> dbProvider;

  public DatabaseModule_Companion_ProvideDeferredActionsDaoFactory(
      Provider<GartaTroAppDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DeferredActionsDao get() {
    // The database is fetched first and then handed to the module method; the DAO cannot be built
    // without it.
    return provideDeferredActionsDao(dbProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDeferredActionsDaoFactory create(
      Provider<GartaTroAppDataBase> dbProvider) {
    // Allocates a new factory per call, since each factory is bound to the given database
    // provider.
    return new DatabaseModule_Companion_ProvideDeferredActionsDaoFactory(dbProvider);
  }

  public static DeferredActionsDao provideDeferredActionsDao(GartaTroAppDataBase db) {
    // Callers holding a database can use this directly; a null DAO from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDeferredActionsDao(db));
  }
}

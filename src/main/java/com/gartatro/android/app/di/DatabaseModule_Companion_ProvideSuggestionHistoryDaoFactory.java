/*
 * Provides SuggestionHistoryDao from a GartaTroAppDataBase. get() pulls the database from the
 * stored provider, passes it to DatabaseModule.Companion, and rejects a null DAO.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.database.GartaTroAppDataBase;
import com.gartatro.android.app.features.search.database.SuggestionHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_Companion_ProvideSuggestionHistoryDaoFactory implements Factory<SuggestionHistoryDao> {
  /**
   * Holds the database provider, consulted again on each get(), so every DAO request triggers a
   * fresh database lookup.
   */
  private final Provider<GartaTroAppDataBase> dbProvider;

  public DatabaseModule_Companion_ProvideSuggestionHistoryDaoFactory(
      Provider<GartaTroAppDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SuggestionHistoryDao get() {
    // Resolving the database first means a failure in the database provider surfaces before the
    // DAO method runs.
    return provideSuggestionHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_Companion_ProvideSuggestionHistoryDaoFactory create(
      Provider<GartaTroAppDataBase> dbProvider) {
    // Returns a new factory per call, because each instance keeps its own provider.
    return new DatabaseModule_Companion_ProvideSuggestionHistoryDaoFactory(dbProvider);
  }

  public static SuggestionHistoryDao provideSuggestionHistoryDao(GartaTroAppDataBase db) {
    // Direct entry when a database is already available; NullPointerException is thrown if the
    // module yields null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideSuggestionHistoryDao(db));
  }
}

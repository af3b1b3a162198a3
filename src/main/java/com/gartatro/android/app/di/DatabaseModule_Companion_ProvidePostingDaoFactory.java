/*
 * Creates a PostingDao from a GartaTroAppDataBase. The factory stores a database provider,
 * resolves it per get(), and forwards it to DatabaseModule.Companion with a non-null check on the
 * DAO.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.database.GartaTroAppDataBase;
import com.gartatro.android.app.features.post.database.posting.PostingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_Companion_ProvidePostingDaoFactory implements Factory<PostingDao> {
  /**
   * A Provider, not a database, so the database is resolved only when a PostingDao is actually
   * requested.
   */
  private final Provider<GartaTroAppDataBase> dbProvider;

  public DatabaseModule_Companion_ProvidePostingDaoFactory(Provider<GartaTroAppDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PostingDao get() {
    // The database must be fetched before the module method runs, because the DAO is derived from
    // it.
    return providePostingDao(dbProvider.get());
  }

  public static DatabaseModule_Companion_ProvidePostingDaoFactory create(
      Provider<GartaTroAppDataBase> dbProvider) {
    // Each call builds a separate factory around the supplied provider.
    return new DatabaseModule_Companion_ProvidePostingDaoFactory(dbProvider);
  }

  public static PostingDao providePostingDao(GartaTroAppDataBase db) {
    // A null from the module method causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.providePostingDao(db));
  }
}

/*
 * Builds ClearSuggestionsRepositoryImpl objects for Dagger, giving each one the
 * SuggestionHistoryDao from the stored provider. get reads the provider anew on each call.
 * newInstance calls the constructor directly when a DAO is already in hand.
 */
package com.gartatro.android.app.features.search.repository;

import com.gartatro.android.app.features.search.database.SuggestionHistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearSuggestionsRepositoryImpl_Factory implements Factory<ClearSuggestionsRepositoryImpl> {
  private final Provider<SuggestionHistoryDao> suggestionHistoryDaoProvider;

  public ClearSuggestionsRepositoryImpl_Factory(
      Provider<SuggestionHistoryDao> suggestionHistoryDaoProvider) {
    this.suggestionHistoryDaoProvider = suggestionHistoryDaoProvider;
  }

  @Override
  public ClearSuggestionsRepositoryImpl get() {
    // Each call creates a new repository. Any sharing of the DAO comes only from the provider.
    return newInstance(suggestionHistoryDaoProvider.get());
  }

  public static ClearSuggestionsRepositoryImpl_Factory create(
      Provider<SuggestionHistoryDao> suggestionHistoryDaoProvider) {
    return new ClearSuggestionsRepositoryImpl_Factory(suggestionHistoryDaoProvider);
  }

  public static ClearSuggestionsRepositoryImpl newInstance(
      SuggestionHistoryDao suggestionHistoryDao) {
    return new ClearSuggestionsRepositoryImpl(suggestionHistoryDao);
  }
}

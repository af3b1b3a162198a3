/*
 * Deletes all saved search suggestions through the DAO. apiRequest yields the Int that deleteAll
 * returns, and deleteSuggestionsHistory runs the base request and drops that value, so callers see
 * only completion or an error.
 */
package com.gartatro.android.app.features.search.repository

import com.gartatro.android.app.features.search.database.SuggestionHistoryDao
import com.gartatro.android.core.generic.repository.NoKeyRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Nothing is cached, so every request deletes again.
 */
class ClearSuggestionsRepositoryImpl @Inject constructor(
    private val service: SuggestionHistoryDao
) :
    NoKeyRepository<Int>(resultCache = null), ClearSuggestionsRepository {

    override fun apiRequest(): Single<Int> = service.deleteAll()

    override fun deleteSuggestionsHistory(): Completable =  request().ignoreElement()
}

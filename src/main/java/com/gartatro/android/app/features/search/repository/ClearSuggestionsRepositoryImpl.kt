package com.gartatro.android.app.features.search.repository

import com.gartatro.android.app.features.search.database.SuggestionHistoryDao
import com.gartatro.android.core.generic.repository.NoKeyRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ClearSuggestionsRepositoryImpl @Inject constructor(
    private val service: SuggestionHistoryDao
) :
    NoKeyRepository<Int>(), ClearSuggestionsRepository {

    override fun apiRequest(): Single<Int> = service.deleteAll()

    /**
     * The Int returned by the DAO is discarded, so callers only see whether the delete succeeded
     * or failed.
     */
    override fun deleteSuggestionsHistory(): Completable =  request().ignoreElement()
}

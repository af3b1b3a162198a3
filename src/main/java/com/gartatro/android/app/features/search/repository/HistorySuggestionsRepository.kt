package com.gartatro.android.app.features.search.repository

import com.gartatro.android.app.features.search.database.SuggestionHistoryDao
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.core.generic.repository.NoKeyRepository
import io.reactivex.Single

/**
 * Takes no key, so every request reads the whole suggestion history from the DAO. Nothing is
 * cached, so a reload after a search is saved or the history is cleared shows what the store holds.
 */
class HistorySuggestionsRepository(
    private val service: SuggestionHistoryDao
)
    : NoKeyRepository<List<SuggestionHistoryEntity>>(resultCache = null) {

    override fun apiRequest(): Single<List<SuggestionHistoryEntity>> = service.getAll()
}

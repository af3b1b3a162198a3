package com.gartatro.android.app.features.search.repository

import com.gartatro.android.app.features.search.database.SuggestionHistoryDao
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.core.generic.repository.NoKeyRepository
import io.reactivex.Single

/**
 * Takes no key, so every request reads the whole suggestion history from the DAO.
 */
class HistorySuggestionsRepository(
    private val service: SuggestionHistoryDao
)
    : NoKeyRepository<List<SuggestionHistoryEntity>>() {

    override fun apiRequest(): Single<List<SuggestionHistoryEntity>> = service.getAll()
}

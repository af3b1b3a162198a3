/*
 * Saves one search-history entity per request by handing the key straight to the DAO's insertAll,
 * and the Unit result carries nothing back to the caller.
 */
package com.gartatro.android.app.features.search.repository

import com.gartatro.android.app.features.search.database.SuggestionHistoryDao
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.core.generic.repository.Repository
import io.reactivex.Single

class AddHistorySuggestionsRepository(
    private val service: SuggestionHistoryDao
)
    : Repository<SuggestionHistoryEntity, Unit, Unit>(null) {

    override fun apiRequest(key: SuggestionHistoryEntity): Single<Unit> = service.insertAll(key)
}

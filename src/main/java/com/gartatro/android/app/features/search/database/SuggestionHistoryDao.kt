/*
 * Reads, inserts and clears rows of the suggestion_history table through Room, with each call
 * returning an RxJava Single.
 */
package com.gartatro.android.app.features.search.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Single

@Dao
interface SuggestionHistoryDao {
    @Query("SELECT * FROM suggestion_history")
    fun getAll(): Single<List<SuggestionHistoryEntity>>

    /**
     * Room's default conflict strategy for a plain insert aborts, so inserting a tag that is
     * already stored makes this Single fail.
     */
    @Insert
    fun insertAll(vararg suggestionHistory: SuggestionHistoryEntity): Single<Unit>

    @Query("DELETE FROM suggestion_history")
    fun deleteAll(): Single<Int>
}

/*
 * Room access to the deferred action table: read every row, insert a batch, or clear the table,
 * each as an RxJava Single.
 */
package com.gartatro.android.app.deferredaction.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Single

@Dao
interface DeferredActionsDao {
    @Query("SELECT * FROM deferred_action_table")
    fun getAll(): Single<List<DeferredActionDataEntry>>

    @Insert
    fun insertAll(actions: List<DeferredActionDataEntry>): Single<Unit>

    /**
     * Emits the number of rows deleted.
     */
    @Query("DELETE FROM deferred_action_table")
    fun deleteAll(): Single<Int>
}

/*
 * Defines the app's file-backed Room database, which survives restarts. It holds search suggestion
 * history, deferred actions, and posts being composed with their media and media effects. One
 * lazily built instance serves the process, and each feature reaches its tables through the
 * matching DAO accessor. Enum and list columns are mapped by the shared TypeConverters class.
 */
package com.gartatro.android.app.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry
import com.gartatro.android.app.deferredaction.database.DeferredActionsDao
import com.gartatro.android.app.features.post.database.posting.PostingDao
import com.gartatro.android.app.features.post.database.posting.PostingPostMediaEffectTable
import com.gartatro.android.app.features.post.database.posting.PostingPostMediaTable
import com.gartatro.android.app.features.post.database.posting.PostingPostTable
import com.gartatro.android.app.features.search.database.SuggestionHistoryDao
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.core.application.GartatroApplication

/**
 * Room uses this as the database file name on device storage, so changing it makes later runs open
 * a different, empty database.
 */
private const val MY_LIVN_APP_DATA_BASE: String = "gartaTroAppDataBaseName"

@Database(
    entities =
    [
        SuggestionHistoryEntity::class,
        DeferredActionDataEntry::class,
        PostingPostTable::class,
        PostingPostMediaTable::class,
        PostingPostMediaEffectTable::class
    ],
    version = 1
)
@androidx.room.TypeConverters(TypeConverters::class)
abstract class GartaTroAppDataBase : RoomDatabase() {
    abstract fun suggestionHistoryDao(): SuggestionHistoryDao
    abstract fun deferredActionsDao(): DeferredActionsDao
    abstract fun postingDao(): PostingDao

    companion object Factory {
        /**
         * Built on first access, so GartatroApplication.instance must already be set; lazy keeps
         * this to one database per process.
         */
        val instance: GartaTroAppDataBase by lazy {
            // fallbackToDestructiveMigration drops and recreates all tables when no migration path
            // exists, instead of throwing. Stored suggestions, deferred actions and drafts are
            // lost in that case.
            Room.databaseBuilder(
                GartatroApplication.instance.applicationContext,
                GartaTroAppDataBase::class.java,
                MY_LIVN_APP_DATA_BASE
            ).fallbackToDestructiveMigration().build()
        }
    }
}

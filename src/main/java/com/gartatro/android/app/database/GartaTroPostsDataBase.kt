package com.gartatro.android.app.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.gartatro.android.app.features.post.database.posts.DbGartaTroPostItem
import com.gartatro.android.app.features.post.database.posts.DbGartaTroPostMediaItem
import com.gartatro.android.app.features.post.database.posts.DbGartatroPostUserItem
import com.gartatro.android.app.features.post.database.posts.PostsDao
import com.gartatro.android.core.application.GartatroApplication

@Database(
    entities =
    [
        DbGartaTroPostItem::class,
        DbGartatroPostUserItem::class,
        DbGartaTroPostMediaItem::class
    ],
    version = 1
)
@androidx.room.TypeConverters(TypeConverters::class)
abstract class GartaTroPostsDataBase : RoomDatabase() {
    abstract fun postsDao(): PostsDao

    companion object Factory {
        /**
         * Created once, on first access, after GartatroApplication.instance is set.
         */
        val instance: GartaTroPostsDataBase by lazy {
            // Held only in memory: posts vanish when the process ends, so every launch starts from
            // an empty database with no file name.
            Room.inMemoryDatabaseBuilder(
                GartatroApplication.instance.applicationContext,
                GartaTroPostsDataBase::class.java
            ).fallbackToDestructiveMigration().build()
        }
    }
}

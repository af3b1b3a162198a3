/*
 * Defines a Room database kept only in memory for fetched posts. It holds their media, media
 * variants, preview and content media and liked-by rows, along with query-to-post links and
 * request cursors. Callers reach it through the lazily built singleton instance and read or write
 * through postsDao. Enum and list columns are mapped by the shared TypeConverters class.
 */
package com.gartatro.android.app.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.gartatro.android.app.features.post.database.posts.PostContentMediaTable
import com.gartatro.android.app.features.post.database.posts.PostLikedByTable
import com.gartatro.android.app.features.post.database.posts.PostMediaTable
import com.gartatro.android.app.features.post.database.posts.PostMediaVariantTable
import com.gartatro.android.app.features.post.database.posts.PostPreviewMediaTable
import com.gartatro.android.app.features.post.database.posts.PostTable
import com.gartatro.android.app.features.post.database.posts.PostsDao
import com.gartatro.android.app.features.post.database.posts.PostsRequestCursor
import com.gartatro.android.app.features.post.database.posts.QueryToPost
import com.gartatro.android.core.application.GartatroApplication

@Database(
    entities =
    [
        PostTable::class,
        PostMediaTable::class,
        PostMediaVariantTable::class,
        PostPreviewMediaTable::class,
        PostContentMediaTable::class,
        PostLikedByTable::class,
        QueryToPost::class,
        PostsRequestCursor::class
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
            // An in-memory database has no file and the builder takes no name, so every table
            // starts empty in each new process and all stored rows vanish when the process ends.
            Room.inMemoryDatabaseBuilder(
                GartatroApplication.instance.applicationContext,
                GartaTroPostsDataBase::class.java
            ).fallbackToDestructiveMigration().build()
        }
    }
}

/*
 * Stores one before/after cursor pair per query id; inserting with the same query replaces the
 * pair.
 */
package com.gartatro.android.app.features.post.database.posts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "posts_cursor")
data class PostsRequestCursor(
    @PrimaryKey
    val query: String,
    @ColumnInfo(name = "cursor_before")
    val cursorBefore: String,
    @ColumnInfo(name = "cursor_after")
    val cursorAfter: String
)

/*
 * Links a post key to a query id, one row per pair, with order setting position.
 */
package com.gartatro.android.app.features.post.database.posts

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "queries_to_posts",
    primaryKeys = ["query", "post_key"]
)
data class QueryToPost(val query: String, @ColumnInfo(name = "post_key") val postKey: String, val order: Int)

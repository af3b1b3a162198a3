/*
 * Parcelable comment record decoded by Jackson, carrying its key, author, text, creation time,
 * like state and optional counts.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * childCount defaults to null, and stats is nullable but has no default.
 */
@Parcelize
data class CommentView(
    @JsonProperty("key") val key: String,
    @JsonProperty("author") val author: UserViewV2,
    @JsonProperty("text") val text: String,
    @JsonProperty("created_at") val createdAt: Date,
    @JsonProperty("child_count") val childCount: Int? = null,
    @JsonProperty("liked") val liked: Boolean,
    @JsonProperty("stats") val stats: CommentStats?,
) : Parcelable {}

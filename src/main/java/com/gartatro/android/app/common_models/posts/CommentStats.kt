/*
 * Parcelable holder for a comment's like count, which stays null when the JSON omits likes.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentStats(
    @JsonProperty("likes") val likes: Int? = null
) : Parcelable

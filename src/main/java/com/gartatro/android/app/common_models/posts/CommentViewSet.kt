/*
 * Wraps one page of comments with their direct and total child-comment counts. It hands the page's
 * cursor and values to DataPage, so the set can also be used as a page.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentViewSet(
    @JsonProperty("comments") val comments: CommentsDataPage,
    @JsonProperty("directChildCommentsCount") val size: Int,
    @JsonProperty("totalChildCommentsCount") val total: Int,
) : DataPage<CommentView>(comments.cursor, comments.values), Parcelable {
    /**
     * Reads through to the wrapped page's values.
     */
    val data get() = comments.values

    companion object {
        /**
         * Builds a new set on each access, with no cursor, no comments and both counts at 0.
         */
        val empty
            get() = CommentViewSet(
                comments = CommentsDataPage(
                    cursorValue = null,
                    valuesValue = emptyList()
                ),
                size = 0,
                total = 0
            )
    }
}

/*
 * Jackson-decoded page of comments whose cursor and values are forwarded to DataPage. Both have
 * defaults, so an absent cursor gives null and absent values give an empty list.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentsDataPage(
    @JsonProperty("cursor") val cursorValue: Cursor? = null,
    @JsonProperty("values") val valuesValue: List<CommentView> = emptyList()
) : DataPage<CommentView>(cursorValue, valuesValue), Parcelable

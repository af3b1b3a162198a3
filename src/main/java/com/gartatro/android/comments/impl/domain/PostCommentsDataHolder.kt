/*
 * Declares a DataHolder of PostCommentsData that PostCommentDataChange values update, plus a
 * separate stream of PostCommentEvent values.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.comments.impl.domain.impl.data_holder.DataHolder
import io.reactivex.Observable

interface PostCommentsDataHolder : DataHolder<PostCommentsData, PostCommentDataChange> {

	fun observeDataEvents(): Observable<PostCommentEvent>
}

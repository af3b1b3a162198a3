/*
 * Declares a stream of PostCommentsUpdateModel values for observers of comment updates.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.comments.model.PostCommentsUpdateModel
import io.reactivex.Observable

interface PostCommentsUpdateMonitor {

	fun observePostCommentsUpdates(): Observable<PostCommentsUpdateModel>
}

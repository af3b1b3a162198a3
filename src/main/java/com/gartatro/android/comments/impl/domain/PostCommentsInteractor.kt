/*
 * Combines update monitoring, mutation and loading into one interactor, and adds clear().
 */
package com.gartatro.android.comments.impl.domain

interface PostCommentsInteractor : PostCommentsUpdateMonitor, PostCommentsMutator, PostCommentsLoader {

	fun clear()
}

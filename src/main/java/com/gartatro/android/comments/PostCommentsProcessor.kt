/*
 * Opens the comments view for a post and creates interactors bound to one post id.
 */
package com.gartatro.android.comments

import com.gartatro.android.comments.impl.domain.PostCommentsInteractor

interface PostCommentsProcessor {
    fun showCommentsView(postId: String, isExpandedCaption: Boolean = false)
    fun clear()

    fun createPostCommentsInteractor(postId: String): PostCommentsInteractor
}

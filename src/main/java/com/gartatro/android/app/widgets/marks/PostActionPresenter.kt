/*
 * Declares the like, save, delete and refresh actions on a post, each addressed by the post's key.
 */
package com.gartatro.android.app.widgets.marks

interface PostActionPresenter {

    fun likePost(isLiked: Boolean, postKey: String)

    fun savePost(isSaved: Boolean, postKey: String)

    fun deletePost(postKey: String)

    fun refreshPost(postKey: String)
}

/*
 * Two failures the comments screen can report: loading post data, or loading comments.
 */
package com.gartatro.android.comments.impl.domain

sealed class PostCommentError {

    object OnPostDataLoadingError : PostCommentError()

    object OnCommentsLoadingError : PostCommentError()

}

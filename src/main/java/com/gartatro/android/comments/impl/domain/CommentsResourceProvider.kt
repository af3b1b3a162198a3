/*
 * Supplies text for the comments feature: a clipboard label and hashtag and user-name suffixes.
 */
package com.gartatro.android.comments.impl.domain

interface CommentsResourceProvider {

    fun getCommentTextClipboardLabel(): String
    fun getHashTagSuffix(): String
    fun getUserNameSuffix(): String
}

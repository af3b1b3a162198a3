/*
 * Creates a presenter for the given hashtag string.
 */
package com.gartatro.android.app.features.hashtagposts

interface HashtagPostsPresenterFactory {
    fun create(hashtag: String): HashtagPostsPresenter
}

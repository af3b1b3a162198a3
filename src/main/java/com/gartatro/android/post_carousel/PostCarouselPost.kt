/*
 * One post for the carousel: its view model plus an optional source hashtag, null by default.
 */
package com.gartatro.android.post_carousel

import com.gartatro.android.app.features.feeds.channelfeed.PostViewCarouselModel

data class PostCarouselPost(
    val postViewCarouselModel: PostViewCarouselModel,
    val postsSourceHashTag: String? = null
)

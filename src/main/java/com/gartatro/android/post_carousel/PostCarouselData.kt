/*
 * Input to the content builder: posts, the divider flag and a hashtag.
 */
package com.gartatro.android.post_carousel

data class PostCarouselData(
    val posts: List<PostCarouselPost>,
    val shouldAddDivider: Boolean,
    val posSourceHashTag: String?
)

/*
 * Wraps one post's carousel model for the more-from carousel lists.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import com.gartatro.android.app.features.feeds.channelfeed.PostViewCarouselModel

data class MoreFromCarouselPost(val postViewCarouselModel: PostViewCarouselModel)

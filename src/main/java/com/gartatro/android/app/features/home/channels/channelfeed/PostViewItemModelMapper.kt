/*
 * Contract for turning a PostView into the fuller PostViewItemModel used per feed item.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.feeds.channelfeed.PostViewItemModel

interface PostViewItemModelMapper {

    fun map(from: PostView): PostViewItemModel
}

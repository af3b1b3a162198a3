/*
 * Contract for turning a PostView into a PostViewGridModel; PostViewGridMapperImpl implements it.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.feeds.channelfeed.PostViewGridModel

internal interface PostViewGridMapper {

    fun map(from: PostView): PostViewGridModel
}

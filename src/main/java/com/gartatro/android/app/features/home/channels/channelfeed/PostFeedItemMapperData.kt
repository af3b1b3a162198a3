/*
 * Carries what PostFeedItemMapper needs for one post: two presenters, the post, and a flag.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.widgets.marks.PostActionPresenter
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter

/**
 * showGroupName is copied directly into PostFeedItem without any check.
 */
data class PostFeedItemMapperData(
    val actionPresenter: PostActionPresenter,
    val channelBottomSheetActionPresenter: ChannelBottomSheetActionPresenter,
    val postView: PostView,
    val showGroupName: Boolean
)

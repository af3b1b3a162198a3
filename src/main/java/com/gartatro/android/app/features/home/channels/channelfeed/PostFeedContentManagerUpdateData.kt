/*
 * Declares a read-only bundle of a feed content list, one new PostView and the two action
 * presenters, handed over together as a single value.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.widgets.marks.PostActionPresenter
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter

interface PostFeedContentManagerUpdateData {

    /**
     * Exposed as List, so callers get no mutation methods through this interface.
     */
    val feedContent: List<FlexGridItem>

    val newPostView: PostView

    val postActionPresenter: PostActionPresenter

    val channelBottomSheetActionPresenter: ChannelBottomSheetActionPresenter
}

/*
 * Provides the data-class implementation of PostFeedContentManagerUpdateData.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.widgets.marks.PostActionPresenter
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter

/**
 * Being a data class, equality, hashCode and copy use all four constructor properties, so two
 * updates with equal content, post and presenters compare equal.
 */
internal data class PostFeedContentManagerUpdateDataImpl(

    override val feedContent: List<FlexGridItem>,

    override val newPostView: PostView,

    override val postActionPresenter: PostActionPresenter,

    override val channelBottomSheetActionPresenter: ChannelBottomSheetActionPresenter

) : PostFeedContentManagerUpdateData

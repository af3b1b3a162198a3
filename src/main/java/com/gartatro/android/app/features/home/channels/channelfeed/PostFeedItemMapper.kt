/*
 * Turns one PostFeedItemMapperData into a feed item. The post view goes through the item model
 * mapper. An actions builder created for that post supplies the primary and secondary action
 * lists, and the two presenters and the group-name flag pass through unchanged.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.home.channels.PostActions
import com.gartatro.android.app.features.home.common.PostFeedItem
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.common.generic.GenericBuilder
import com.gartatro.android.common.generic.GenericMapper

/**
 * Maps a [PostFeedItemMapperData] to the [PostFeedItem] model, including
 * the actions built for its [PostView]
 */
class PostFeedItemMapper(

    private val postActionsBuilder: GenericBuilder<PostView, GenericActionsBuilder<PostView>>,
    private val postItemModelMapper: PostViewItemModelMapper

) : GenericMapper<PostFeedItemMapperData, PostFeedItem> {

    override fun map(from: PostFeedItemMapperData): PostFeedItem {
        val postView = from.postView
        // A new actions builder is requested per call through create(postView), and the same
        // postView is then passed again to each build method.
        val actionsBuilder = postActionsBuilder.create(postView)
        // Both action lists are built from one builder instance, so the primary and secondary
        // options come from the same setup for this post.
        return PostFeedItem(
            postViewItemModel = postItemModelMapper.map(postView),
            postActions = PostActions(
                actionPresenter = from.actionPresenter,
                channelBottomSheetActionPresenter = from.channelBottomSheetActionPresenter,
                actionPrimaryOptions = actionsBuilder.buildPrimaryActions(postView),
                actionSecondaryOptions = actionsBuilder.buildSecondaryActions(postView)
            ),
            showGroupName = from.showGroupName
        )
    }
}

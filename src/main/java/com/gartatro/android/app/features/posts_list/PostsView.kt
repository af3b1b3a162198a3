/*
 * Declares the operations a posts presenter can ask of its screen: showing grid content, setting
 * the toolbar title, scrolling to a post and showing or hiding a follow button. These sit on top
 * of GenericView and the post feed item view.
 */
package com.gartatro.android.app.features.posts_list

import com.gartatro.android.app.widgets.follow.ChannelType
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView

interface PostsView :
    GenericView,
    GartatroPostFeedItemView {
    fun setToolbarTitle(
        toolbarTitle: ToolbarTitle,
        ownerName: String,
    )

    /**
     * These overrides forward to GenericView's defaults, fixing that implementation whatever
     * GartatroPostFeedItemView also declares.
     */
    override fun showError(message: String?) {
        super<GenericView>.showError(message)
    }

    fun attachSpanHelper()

    fun showContent(hashtagPostsContent: List<FlexGridItem>)

    override fun hideProgress() {
        super<GenericView>.hideProgress()
    }

    override fun showProgress() {
        super<GenericView>.showProgress()
    }

    /**
     * Re-declared without a body, so every implementation must supply its own no-connection
     * handling instead of inheriting one.
     */
    override fun showNoConnectionError()

    override fun showSnackbar(
        message: String,
        actionLabel: String,
        actionDuration: Int?,
    ) {
        super<GenericView>.showSnackbar(message, actionLabel, actionDuration)
    }

    fun scrollToPost(postKey: String)

    fun hideFollowButton()

    /**
     * Showing the follow button needs both a user key and a ChannelType, while hideFollowButton
     * takes no arguments.
     */
    fun showFollowButton(
        userKey: String,
        channelType: ChannelType,
    )

    override fun onBackToTopClick() {
        super<GenericView>.onBackToTopClick()
    }
}

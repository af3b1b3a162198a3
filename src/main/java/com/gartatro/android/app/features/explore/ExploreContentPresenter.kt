/*
 * Defines what an explore presenter must offer. It merges a generic presenter bound to
 * ExploreContentView, paging callbacks and post feed item handling with explore-specific actions
 * for refreshing, picking categories, opening stories or post details, handling suggested groups
 * and channels, and searching.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract
import com.gartatro.android.data_pager.ui.DataPagerCallback

interface ExploreContentPresenter :
    GenericPresenter<ExploreContentView>,
    DataPagerCallback,
    GartatroPostFeedItemPresenter,
    GartatroPostFeedItemVisibilityPresenter {

    /**
     * Uses GartatroPostFeedItemPresenter's default explicitly. Implementers inherit that behaviour,
     * and no other supertype's version of this method is chosen.
     */
    override fun handleGartatroPostFeedItemCommandResult(
        commandContract: GartatroPostFeedItemCommandContract
    ) =
        super<GartatroPostFeedItemPresenter>.handleGartatroPostFeedItemCommandResult(commandContract)

    fun refreshContent()

    fun onCategoryLayoutCreated()

    /**
     * The key is nullable, like ExploreContentData.selectedCategoryKey, so null is an accepted
     * argument.
     */
    fun onCategorySelected(categoryKey: String?)

    fun openStoriesScreen()

    /**
     * Sets a flag apart from the three open-details handlers below, which each take a post key and
     * vary only by the section clicked.
     */
    fun setPostDetailsOpening(isOpening: Boolean)
    fun onOpenPostDetailsTrendingClicked(postKey: String)
    /**
     * Only the hashtag variant carries extra context, and it may be null.
     */
    fun onOpenPostDetailsHashtagClicked(postKey: String, hashtag: String?)
    fun onOpenPostDetailsPopularVideoClicked(postKey: String)

    /**
     * The group click and the members click both receive the same SuggestedUserGroupWithLastMedia,
     * so implementers choose the outcome by method, not by argument.
     */
    fun onSuggestedGroupClicked(suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia)
    fun onSuggestedChannelClicked(userWithPostDatesMetaViewV1: UserWithPostDatesMetaViewV1)
    fun onGroupMembersClicked(suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia)

    fun onSearchClicked()
}

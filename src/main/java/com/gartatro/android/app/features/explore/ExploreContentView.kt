/*
 * Contract the explore presenter drives. The view shows grid content and category rows and toggles
 * the refresh and progress indicators. It patches single suggested user or group cards by key
 * (loading, new posts, new stories, viewed moments) and opens the screens the explore content
 * links to.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.app.features.explore.data.CategoryItems
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.posts.PostFeedItemTheme

interface ExploreContentView : GenericView {

    /**
     * Replaces the whole grid; the presenter also passes error content through this method.
     */
    fun showContent(exploreContent: List<FlexGridItem>)

    /**
     * Can be called again by the presenter when the category layout is recreated.
     */
    fun showCategoriesContent(content: CategoryItems)

    fun openSearch()
    
    fun openProfileScreen(userView: UserView, markAllPostsAsViewed: Boolean)

    fun openUserGroupScreen(userGroupView: UserGroupView, markAllPostsAsViewed: Boolean)

    /**
     * The defaults are the light, non-snappable variant with a toolbar; popular videos override
     * all four.
     */
    fun openPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest,
        owner: String,
        analyticsOrigin: PostAnalyticsOrigin,
        theme: PostFeedItemTheme = PostFeedItemTheme.LIGHT,
        isSnappable: Boolean = false,
        darkenInactivePost: Boolean = false,
        showToolBar: Boolean = true
    )

    fun openHashtagPostDetailsScreen(postKey: String, postsSourceFactoryRequest: PostsSourceFactoryRequest.PopularByHashtag)

    fun openPopularVideosScreen()

    /**
     * The seed is null until explore content has been built once.
     */
    fun openHashTagsScreen(trendingHashTagsSeed: Long?)

    fun openStoriesScreen()

    fun openSuggestedGroupsScreen()

    fun showUserFollowedMessage(userKey: String)

    fun showGroupFollowedMessage(groupKey: String)

    /**
     * Called with true when a story viewed event arrives for that channel key.
     */
    fun updateMomentThumbnailViewedState(channelKey: String, isViewed: Boolean)

    fun updateSuggestedUserHasNewStoriesState(channelKey: String, hasNewStories: Boolean)

    fun showRefreshing()

    fun hideSwipeRefreshLayout()

    fun updateSuggestedUserHasNewPostsState(channelKey: String, hasNewPosts: Boolean)

    fun updateSuggestedGroupHasNewStoriesState(groupKey: String, hasNewStories: Boolean)

    fun updateSuggestedGroupHasNewPostsState(groupKey: String, hasNewPosts: Boolean)

    /**
     * Called on every distinct category selection, including the initial value.
     */
    fun scrollToTrendingCategoryPosition()

    fun updateSuggestedUserLoadingState(key: String, isLoading: Boolean)

    fun updateSuggestedGroupLoadingState(key: String, isLoading: Boolean)

    fun openGroupMembersScreen(userGroupData: UserGroupWithPostDatesMetaViewV1)

    /**
     * The presenter calls this when a non-refreshing build contains posts.
     */
    fun clearDataPagerScrollListener()

    fun showNoConnectionError()

}

/*
 * Declares what a suggested-groups screen must offer its presenter. The presenter sends the whole
 * list of grid items through showContent, then changes single groups by key: follower count,
 * loading state, primary actions, and new posts or stories. It also asks the screen to open a
 * group, its members or search, or to show messages.
 */
package com.gartatro.android.app.features.groups.suggestedgroups

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericView

interface SuggestedGroupsView : GenericView {
    fun showContent(content: List<FlexGridItem>)
    fun openUserGroupScreen(userGroupView: UserGroupView, markAllPostsAsViewed: Boolean)
    fun showFollowedMessage(userGroupView: UserGroupView)
    fun openGroupMembersScreen(userGroupData: UserGroupWithPostDatesMetaViewV1)
    fun openSearch()

    /**
     * The update methods below name one group by its key, so they can change that group without
     * resending the whole list.
     */
    fun updateFollowersCounter(groupKey: String, followersCount: Long)
    fun updateSuggestedGroupLoadingState(groupKey: String, loading: Boolean)
    fun updateSuggestedGroupActions(groupKey: String, newPrimaryActions: List<GenericAction<*>>)
    fun updateHasNewPosts(groupKey: String, hasNewPosts: Boolean)
    fun updateHasNewStories(groupKey: String, hasNewMoments: Boolean)
    fun showNoConnectionError()

}

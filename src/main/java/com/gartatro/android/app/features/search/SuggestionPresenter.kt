/*
 * Defines what the search suggestion screen can ask of its presenter, which is bound to a
 * SuggestionView through GenericPresenter.
 */
package com.gartatro.android.app.features.search

import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.widgets.follow.FollowStatus
import com.gartatro.android.common.generic.GenericPresenter

interface SuggestionPresenter : GenericPresenter<SuggestionView> {
    /**
     * Each follow change carries the new status, the target's key and a display name.
     */
    fun onUserFollowStatusChanged(
        newFollowStatus: FollowStatus,
        targetUserKey: String,
        posterName: String
    )
    /**
     * Groups report follow changes through their own callback, separate from the one for users.
     */
    fun onGroupFollowStatusChanged(newFollowStatus: FollowStatus, targetGroupKey: String, groupName: String)
    fun loadContent(searchSubstring: String)
    fun loadSearchHistory()
    fun clearSearchHistory()
    fun onGroupClick(channelProfile: ChannelProfile)
    fun onPostClick(postKey: String)
    fun onGroupMembersClick(groupView: UserGroupView)
    fun onShowUserScreen(userId: String)
    fun onShowGroupScreen(groupId: String)
    /**
     * Receives a place such as one built by SearchPlaceMapper.
     */
    fun onSaveSuggestionPlace(place: SuggestedPlace)
    fun onBackButtonClicked()
}

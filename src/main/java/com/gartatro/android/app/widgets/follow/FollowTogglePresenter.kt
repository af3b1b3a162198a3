/*
 * Declares the presenter a FollowToggleView works with: it takes FollowToggleData, handles follow
 * toggles and profile-open requests, and is told when the view has updated.
 */
package com.gartatro.android.app.widgets.follow

import com.gartatro.android.common.generic.GenericPresenter

interface FollowTogglePresenter : GenericPresenter<FollowToggleView> {

    fun populate(model: FollowToggleData)

    /**
     * 'following status' toggled status
     */
    fun toggleFollowStatus(channelKey: String, followStatus: FollowStatus, channelType: ChannelType)

    fun openUserProfile(userKey: String)

    fun openGroupProfile(groupKey: String)

    fun onViewUpdated()
}

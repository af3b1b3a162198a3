/*
 * Routes events from the active-channel carousel either to navigation or to follow requests. A
 * show-data event opens a user profile or a group profile, depending on the item's channel type. A
 * follow event asks the interactor to follow the channel or group. The see-all event does nothing
 * here.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel

import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels.FloatingPanelActiveChannelItem
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels.FloatingPanelActiveChannelViewEventContext
import com.gartatro.android.app.features.map_ui.impl.utils.ProfileNavigator

import javax.inject.Inject

class FloatingPanelActiveChannelViewDelegateImpl @Inject constructor(
    private val interactor: FloatingPanelInteractor,
    private val navigator: ProfileNavigator
) : FloatingPanelActiveChannelViewDelegate {

    override fun onViewEvent(eventContext: FloatingPanelActiveChannelViewEventContext) {
        when (eventContext) {
            is FloatingPanelActiveChannelViewEventContext.ShowChannelData -> {
                when (eventContext.item.type) {
                    FloatingPanelActiveChannelItem.ChannelType.CHANNEL -> {
                        // The key of a CHANNEL item is used as a user key, so tapping a plain
                        // channel opens a user profile.
                        openUserProfile(userKey = eventContext.item.channelKey)
                    }
                    FloatingPanelActiveChannelItem.ChannelType.GROUP -> {
                        openGroupProfile(groupKey = eventContext.item.channelKey)
                    }
                }
            }
            // Handled by the panel's view, which opens the active channels list.
            FloatingPanelActiveChannelViewEventContext.SeeAllData -> Unit
            is FloatingPanelActiveChannelViewEventContext.FollowData -> {
                // Items that are already followed return early, so tapping follow again sends no
                // second request; there is no unfollow path here.
                if (eventContext.item.isFollowing) return
                when (eventContext.item.type) {
                    FloatingPanelActiveChannelItem.ChannelType.CHANNEL -> {
                        // Both branches take the same channelKey string; only the item's type
                        // decides whether it is sent as a channel key or a group key.
                        interactor.followChannel(
                            channelKey = eventContext.item.channelKey,
                            channelName = eventContext.item.channelName
                        )
                    }
                    FloatingPanelActiveChannelItem.ChannelType.GROUP -> {
                        interactor.followGroup(
                            groupKey = eventContext.item.channelKey,
                            groupName = eventContext.item.channelName
                        )
                    }
                }
            }
        }
    }

    override fun openGroupProfile(groupKey: String) {
        // The raw string is wrapped in GroupChannelKey as it is, with no checks, before it goes to
        // the navigator.
        navigator.showUserGroup(groupChannelKey = GroupChannelKey(groupKey))
    }

    override fun openUserProfile(userKey: String) {
        navigator.showUser(userChannelKey = UserChannelKey(userKey))
    }
}

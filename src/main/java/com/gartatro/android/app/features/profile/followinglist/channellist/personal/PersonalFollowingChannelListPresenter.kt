/*
 * Declares the events the personal following-channels screen sends to its presenter: view
 * lifecycle, refresh and paging, invite sharing, channel taps, return from a details screen, and
 * generic actions from rows or menus.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenter

interface PersonalFollowingChannelListPresenter : GenericPresenter<PersonalFollowingChannelListView> {
    fun onViewHasAppeared()
    fun onViewHasGone()
    fun onRefresh()
    fun onLoadMore()
    fun onInviteFriendsClick()
    fun onAction(action: GenericAction<*>)
    fun onChannelClick(channelKey: ChannelKey)
    fun onResumeFromDetailsScreen()
}

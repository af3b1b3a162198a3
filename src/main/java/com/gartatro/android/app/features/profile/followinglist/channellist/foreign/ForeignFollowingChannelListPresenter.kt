/*
 * Presenter contract for another channel's following list: the view reports visibility, refresh,
 * paging, channel clicks and generic actions to it.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenter

interface ForeignFollowingChannelListPresenter : GenericPresenter<ForeignFollowingChannelListView> {
    fun onAction(action: GenericAction<*>)

    fun onViewHasAppeared()
    fun onViewHasGone()
    fun onResumeFromDetailsScreen()
    fun onRefresh()
    fun onChannelClick(channelKey: ChannelKey)
    fun onLoadMore()
}

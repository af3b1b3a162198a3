/*
 * Declares the followers screen presenter: generic presenter and action hooks, plus paging,
 * refreshing the list and opening a chosen channel's profile.
 */
package com.gartatro.android.app.features.profile.followers

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.generic.GenericPresenter

interface FollowersListPresenter :
    GenericPresenter<FollowersListView>, GenericActionPresenter {

    fun onLoadMore()

    fun onRefreshContent()

    fun onOpenProfile(channelKey: ChannelKey)
}

/*
 * Creates that presenter for one channel key and an optional channel name.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign

interface ForeignFollowingChannelListPresenterFactory {
    fun create(channelKey: String, channelName: String?): ForeignFollowingChannelListPresenter
}

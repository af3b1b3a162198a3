/*
 * Creates a following-list presenter for one channel key and an optional name.
 */
package com.gartatro.android.app.features.profile.followinglist

interface FollowingListPresenterFactory {
    fun create(channelKey: String, channelName: String?): FollowingListPresenter
}

/*
 * Creates that list presenter for one channel key and an optional channel name.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign

interface ForeignFollowingHashtagListPresenterFactory {
  fun create(
      channelKey: String,
      channelName: String?,
  ): ForeignFollowingHashtagListPresenter
}

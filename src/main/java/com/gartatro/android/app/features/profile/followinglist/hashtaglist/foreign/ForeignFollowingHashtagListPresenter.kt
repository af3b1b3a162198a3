/*
 * Declares the calls a presenter receives for another channel's followed-hashtags list: view
 * appearing and going, hashtag taps, menu actions, refresh, paging and return from details.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign

import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenter

interface ForeignFollowingHashtagListPresenter : GenericPresenter<ForeignFollowingHashtagListView> {
  fun onViewHasAppeared()
  fun onHashtagClick(hashtag: String)
  fun onAction(action: GenericAction<*>)
  fun onResumeFromDetailsScreen()
  fun onRefresh()
  fun onLoadMore()
  fun onViewHasGone()
}

/*
 * Declares the presenter contract for the user's own followed-hashtag list: view lifecycle, return
 * from details, refresh, paging, hashtag taps and generic menu actions.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal

import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenter

interface PersonalFollowingHashtagListPresenter : GenericPresenter<PersonalFollowingHashtagListView> {

    fun onHashtagClick(hashtag: String)
    fun onViewHasAppeared()
    fun onViewHasGone()
    fun onResumeFromDetailsScreen()
    fun onAction(action: GenericAction<*>)
    fun onRefresh()
    fun onLoadMore()
}

/*
 * Presenter contract for the following-list screen, including back-arrow handling.
 */
package com.gartatro.android.app.features.profile.followinglist

import com.gartatro.android.common.generic.GenericPresenter

interface FollowingListPresenter : GenericPresenter<FollowingListView> {
    fun onBackArrowClick()
}

/*
 * Builds a followers list presenter from the list data the followers activity supplies.
 */
package com.gartatro.android.app.features.profile.followers

import com.gartatro.android.app.features.profile.followers.view.FollowersListActivity

interface FollowersListPresenterFactory {
    fun create(followersListData: FollowersListActivity.FollowersListData): FollowersListPresenter
}

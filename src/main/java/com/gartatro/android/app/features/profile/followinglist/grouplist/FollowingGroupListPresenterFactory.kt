/*
 * Builds a presenter for one channel key and content-builder parameters; the presenter
 * implementation's Dagger assisted factory extends this.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist

import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory

interface FollowingGroupListPresenterFactory {
  fun create(
    channelKey: String,
    params: FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams
  ): FollowingGroupListPresenter
}

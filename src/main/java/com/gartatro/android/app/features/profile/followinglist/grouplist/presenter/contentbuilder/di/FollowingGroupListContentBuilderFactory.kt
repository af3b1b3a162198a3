/*
 * Creates content builders from per-screen params: the shown channel's key, the current user's key
 * and an optional channel name used in placeholders.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di

import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilder

interface FollowingGroupListContentBuilderFactory {

    fun create(params: FollowingGroupListContentBuilderParams): FollowingGroupListContentBuilder

    data class FollowingGroupListContentBuilderParams(
        val channelKey: String,
        val currentUserKey: String,
        val channelName: String?
    )
}

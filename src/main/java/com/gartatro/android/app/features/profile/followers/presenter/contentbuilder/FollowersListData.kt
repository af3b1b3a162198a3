/*
 * Input for the content builder: list type, channels to show (empty by default) and whether a
 * load-more row should follow.
 */
package com.gartatro.android.app.features.profile.followers.presenter.contentbuilder

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListType

data class FollowersListData(
        val followersListType: FollowersListType,
        val channels: List<UserWithPostDatesMetaViewV1> = emptyList(),
        val hasMoreItems: Boolean = false
)

/*
 * Turns followers list data into flex grid items, and also exposes building a single follower row
 * on its own.
 */
package com.gartatro.android.app.features.profile.followers.presenter.contentbuilder

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

interface FollowersListContentBuilder :
    GenericContentBuilder<FollowersListData, FlexGridItem> {

    fun createFollowerContent(channel: UserWithPostDatesMetaViewV1): FlexGridItem
}

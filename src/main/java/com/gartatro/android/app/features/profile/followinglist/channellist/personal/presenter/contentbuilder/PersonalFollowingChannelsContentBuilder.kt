/*
 * Declares how a page of followed channels becomes flex-grid items, with separate item lists for
 * the empty, error and no-connection states.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.common.flexgrid.FlexGridItem

interface PersonalFollowingChannelsContentBuilder {

    fun createContent(data: BuilderData): List<FlexGridItem>

    fun errorContent(): List<FlexGridItem>

    fun emptyContent(): List<FlexGridItem>

    fun noConnectionErrorContent(): List<FlexGridItem>

    class BuilderData(
        val channelList: List<UserWithPostDatesMetaViewV1>,
        val isMoreAvailable: Boolean
    )
}

/*
 * Defines how following-group data becomes flex-grid items. There are separate outputs for the
 * loaded, empty, generic error and no-connection states.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.flexgrid.FlexGridItem

interface FollowingGroupListContentBuilder {

    fun createContent(data: BuilderData): List<FlexGridItem>

    fun emptyContent(): List<FlexGridItem>

    fun errorContent(): List<FlexGridItem>

    fun noConnectionErrorContent(): List<FlexGridItem>

    data class BuilderData(
        val groupList: List<UserGroupView>,
        val isMoreAvailable: Boolean
    )
}

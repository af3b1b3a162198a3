package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.common.flexgrid.FlexGridItem

/**
 * Turns a page of followed channels of another user into grid items for rendering. It also builds
 * the fallback lists shown when nothing loaded, a load failed, or there is no connection.
 */
interface ForeignFollowingChannelsContentBuilder {
    /**
     * Creates content based on the passed [data]
     */
    fun createContent(data: BuilderData): List<FlexGridItem>

    /**
     * Creates empty content
     */
    fun emptyContent(): List<FlexGridItem>

    /**
     * Creates error content
     */
    fun errorContent(): List<FlexGridItem>

    /**
     * Creates no connection content
     */
    fun noConnectionErrorContent(): List<FlexGridItem>

    /**
     * Data necessary for creating final list of items
     * for rendering
     */
    class BuilderData(
            /**
             * List of fields that will be displayed for each entry
             */
            val channelList: List<UserWithPostDatesMetaViewV1>,
            /**
             * Indicator if more results are available for the provided
             * screen param
             */
            val isMoreAvailable: Boolean
    )
}

/*
 * Turns MomentsThumbnailData into a list of FlexGridItem for the moments grid.
 */
package com.gartatro.android.app.features.moment

import com.gartatro.android.common.flexgrid.FlexGridItem

interface MomentThumbnailContentBuilder {
    fun create(data: MomentsThumbnailData): List<FlexGridItem>
}

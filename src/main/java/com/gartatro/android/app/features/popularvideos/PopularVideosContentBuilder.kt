/*
 * Contract for turning popular-video content data into grid items.
 */
package com.gartatro.android.app.features.popularvideos

import com.gartatro.android.common.flexgrid.FlexGridItem

interface PopularVideosContentBuilder {
    fun create(data: PopularVideosContentData): List<FlexGridItem>
}

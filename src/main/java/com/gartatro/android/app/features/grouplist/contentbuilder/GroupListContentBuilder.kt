/*
 * Turns one GroupListBuilderData into the ordered grid items to show.
 */
package com.gartatro.android.app.features.grouplist.contentbuilder

import com.gartatro.android.common.flexgrid.FlexGridItem

interface GroupListContentBuilder {
    fun createContent(data: GroupListBuilderData): List<FlexGridItem>
}

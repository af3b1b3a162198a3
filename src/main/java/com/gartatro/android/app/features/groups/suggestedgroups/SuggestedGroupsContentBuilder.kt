/*
 * Turns SuggestedGroupsContentData into the flat list of grid items the list displays.
 */
package com.gartatro.android.app.features.groups.suggestedgroups

import com.gartatro.android.common.flexgrid.FlexGridItem

interface SuggestedGroupsContentBuilder {
    fun create(data: SuggestedGroupsContentData): List<FlexGridItem>
}

/*
 * Builds the member screen's list items for loaded data, an empty state, or an error.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.common.flexgrid.FlexGridItem

interface GroupMembersContentBuilder {
    fun create(data: GroupMembersContentData): List<FlexGridItem>
    fun emptyContent(data: GroupMembersContentData?): List<FlexGridItem>
    fun errorContent(throwable: Throwable): List<FlexGridItem>
}

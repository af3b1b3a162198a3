/*
 * Contract for turning blocked users data into list items, plus a separate empty-state list.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.common.flexgrid.FlexGridItem

interface BlockedUsersContentBuilder {

    fun create(data: BlockedUsersContentData): List<FlexGridItem>

    fun emptyContent(data: BlockedUsersContentData?): List<FlexGridItem>
}

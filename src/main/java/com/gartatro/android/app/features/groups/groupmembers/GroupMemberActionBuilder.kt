/*
 * Contract for building a group member's actions, either with full member and role context or from
 * the user alone.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.common.generic.GenericAction

interface GroupMemberActionBuilder {
    fun buildPrimaryActions(item: GroupMembersActionBuilderData): List<GenericAction<*>>

    fun buildPrimaryActionsByUser(user: ForeignUser): List<GenericAction<*>>
}

package com.gartatro.android.app.features.actionbuilders.groups

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.generic.GenericAction

/**
 * Actions of a group row in a list of groups the user neither runs nor belongs to.
 */
interface GroupListItemActionsBuilder {
    fun buildActions(group: UserGroupView): List<GenericAction<*>>
}

/**
 * Actions of a group row in a list, for a group the user is an admin of.
 */
interface GroupAdminListItemActionsBuilder {
    fun buildActions(group: UserGroupView): List<GenericAction<*>>
}

/**
 * Actions of a group row in a list, for a group the user is a member of.
 */
interface GroupMemberListItemActionsBuilder {
    fun buildActions(group: UserGroupView): List<GenericAction<*>>
}

/*
 * Three list-row action builders, one for each relation of the user to a group: outsider, admin
 * and member. Each delegates to the matching group actions builder, creates that builder anew on
 * every call, and returns only its primary actions.
 */
package com.gartatro.android.app.features.actionbuilders.groups

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.actionbuilders.DefaultGroupActionsBuilder
import com.gartatro.android.app.features.actionbuilders.MemberGroupActionsBuilder
import com.gartatro.android.app.features.actionbuilders.OwnerGroupActionsBuilder
import com.gartatro.android.common.generic.GenericAction
import javax.inject.Inject

/**
 * A list row shows the same primary actions as the group's feed header.
 */
class GroupListItemActionsBuilderImpl @Inject constructor() : GroupListItemActionsBuilder {
    override fun buildActions(group: UserGroupView): List<GenericAction<*>> =
        DefaultGroupActionsBuilder().buildPrimaryActions(group)
}

/**
 * Admin rows use OwnerGroupActionsBuilder; nothing here treats an admin differently from an owner.
 */
class GroupAdminListItemActionsBuilderImpl @Inject constructor() : GroupAdminListItemActionsBuilder {
    override fun buildActions(group: UserGroupView): List<GenericAction<*>> =
        OwnerGroupActionsBuilder().buildPrimaryActions(group)
}

class GroupMemberListItemActionsBuilderImpl @Inject constructor() : GroupMemberListItemActionsBuilder {
    override fun buildActions(group: UserGroupView): List<GenericAction<*>> =
        MemberGroupActionsBuilder().buildPrimaryActions(group)
}

/*
 * Declares the action builder contract for potential group members, binding the generic builder to
 * PotentialUserGroupMember.
 */
package com.gartatro.android.app.features.groups.groupmembers.actions

import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.common.generic.GenericActionsBuilder

interface PotentialGroupMembersActionBuilder :
    GenericActionsBuilder<PotentialUserGroupMember>

/*
 * Parcelable candidate for a group invite, with the server's membership and invite flags.
 */
package com.gartatro.android.app.features.groups.groupmembers.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PotentialUserGroupMember(
    val user: GroupMember,
    val canBeInvited: Boolean,
    val alreadyMember: Boolean? = null,
    val invited: Boolean
): Parcelable {
    /**
     * A null alreadyMember counts as false. So alreadyMember=null, canBeInvited=false,
     * invited=true gives true, and alreadyMember=true always gives false.
     */
    val isPotentialGroupMember: Boolean
        get() = !(alreadyMember ?: false) && (canBeInvited || invited)
}

/*
 * Parcelable group description handed to GroupMembersPresenterFactory: key, name, the viewer's
 * optional member type and invite rule.
 */
package com.gartatro.android.app.features.groups.groupmembers

import android.os.Parcelable
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupMembersData(
    val key : String,
    val name : String,
    val memberType: MemberType?,
    val whoCanInvite: MemberType,
) : Parcelable

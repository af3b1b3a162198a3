/*
 * Holds the owner and the invited members that InitialMembersContentBuilderImpl turns into grid
 * rows.
 */
package com.gartatro.android.app.features.groups.creator

internal data class InitialMembersData(
    val invitedMembers: List<InitialMemberData>,
    val owner: InitialMemberData
)

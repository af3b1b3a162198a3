/*
 * Holds the member count shown in the panel's count view.
 */
package com.gartatro.android.groupmembersview.adapter

data class MemberPanelMemberCountItem(val count: Int) : MembersPanelItem

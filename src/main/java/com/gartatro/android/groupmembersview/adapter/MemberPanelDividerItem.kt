/*
 * Carries a divider width in pixels, as read by the panel.
 */
package com.gartatro.android.groupmembersview.adapter

data class MemberPanelDividerItem(val dividerWidth: Int) : MembersPanelItem

/*
 * Marker item with no data that routes a location type badge to its adapter.
 */
package com.gartatro.android.groupmembersview.adapter

class MemberPanelTypeLocationItem : MembersPanelItem

/*
 * Marker type for panel entries; adapters are chosen by the implementing class.
 */
package com.gartatro.android.groupmembersview.adapter

interface MembersPanelItem

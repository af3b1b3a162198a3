/*
 * Marks a hashtags badge and, having no fields, compares by identity.
 */
package com.gartatro.android.groupmembersview.adapter

class MemberPanelTypeHashtagsItem : MembersPanelItem

/*
 * Single shared list item that marks where the invite-friends row goes.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem

object InviteFriendsItemData : FlexGridItem()

/*
 * Pairs a channel key with an optional avatar image URL.
 */
package com.gartatro.android.groupmembersview.adapter

import com.gartatro.android.app.common_models.ChannelKey

data class MemberPanelThumbnailItem(val channelKey: ChannelKey, val imageUrl: String?) : MembersPanelItem

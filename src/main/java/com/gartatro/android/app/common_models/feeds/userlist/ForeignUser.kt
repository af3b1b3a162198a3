/*
 * Describes another user as channel info plus an optional multichannel key and three boolean
 * relationship flags.
 */
package com.gartatro.android.app.common_models.feeds.userlist

import com.gartatro.android.app.common_models.ChannelInfoFacade

interface ForeignUser : ChannelInfoFacade {
    val multichannelKey: String?
    val isFollowing: Boolean
    val isRequested: Boolean
    val isDirectBlocking: Boolean
}

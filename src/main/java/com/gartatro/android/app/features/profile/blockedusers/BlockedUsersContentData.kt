/*
 * Holds the user rows to show and an optional callback for loading more.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.adapter_delegates.UserChannelListItem

data class BlockedUsersContentData(
    val blockedUsers: List<UserChannelListItem>,
    val loadMore: (() -> Unit)?
)

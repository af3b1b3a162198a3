/*
 * Defines the closed set of follow-related changes that can be applied to the list of users
 * related to a post. Each case is both a ListViewChange and the matching follow command contract
 * typed on itself, so one value serves as a list change and as a command. The reducer handles
 * every case in one exhaustive when.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.follow.CancelFollowRequestCommandContract
import com.gartatro.android.commands.follow.FollowRequestCommandContract
import com.gartatro.android.commands.follow.FollowUserCommandContract
import com.gartatro.android.commands.follow.TryUnfollowUserCommandContract
import com.gartatro.android.commands.follow.UnFollowUserCommandContract
import com.gartatro.android.data_holder_presenter_delegate.ListViewChange

sealed class UsersRelatedToPostDataChange : ListViewChange {

	data class FollowUser(override val channelKey: ChannelKey) : UsersRelatedToPostDataChange(),
		FollowUserCommandContract<FollowUser>
	data class UnFollowUser(override val userKey: ChannelKey) : UsersRelatedToPostDataChange(),
		UnFollowUserCommandContract<UnFollowUser>
	/**
	 * This is the only case that carries a ChannelInfoFacade instead of a ChannelKey, and the
	 * reducer leaves the list unchanged for it.
	 */
	data class TryUnfollowUser(override val channel: ChannelInfoFacade) : UsersRelatedToPostDataChange(),
		TryUnfollowUserCommandContract<TryUnfollowUser>
	data class CancelFollowRequest(override val userKey: ChannelKey) : UsersRelatedToPostDataChange(),
		CancelFollowRequestCommandContract<CancelFollowRequest>
	data class FollowRequest(override val channelKey: ChannelKey) : UsersRelatedToPostDataChange(),
		FollowRequestCommandContract<FollowRequest>
}

/*
 * Applies follow-related changes to the list of users related to a post. It finds the user by
 * channel key and rebuilds that entry's following info. reduce picks a helper by change type:
 * follow and unfollow set a following status, while request and cancel set the requested flag. A
 * missing user or a null followingInfo leaves the entry as it was.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange.CancelFollowRequest
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange.FollowRequest
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange.FollowUser
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange.TryUnfollowUser
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange.UnFollowUser
import com.gartatro.android.app.widgets.follow.FollowingStatus
import com.gartatro.android.app.widgets.follow.FollowingStatus.FOLLOWS
import com.gartatro.android.app.widgets.follow.FollowingStatus.NONE
import com.gartatro.android.common.extensions.substitute
import com.gartatro.android.data_holder.impl.AbstractDataReducer
import javax.inject.Inject

class UsersRelatedToPostDataReducerImpl @Inject constructor():
	AbstractDataReducer<List<UserRelatedToPostLocalView>, UsersRelatedToPostDataChange>(), UsersRelatedToPostDataReducer {

	override fun reduce(
		oldState: List<UserRelatedToPostLocalView>,
		change: UsersRelatedToPostDataChange
	): List<UserRelatedToPostLocalView> {
		// TryUnfollowUser returns the old list itself. The other four cases build their result
		// through the helpers below.
		return when (change) {
			is UnFollowUser -> updateChannelItemFollowAction(oldState, change.userKey, NONE)
			is TryUnfollowUser -> oldState
			is CancelFollowRequest -> updateChannelItemFollowRequestAction(oldState, change.userKey, false)
			is FollowRequest -> updateChannelItemFollowRequestAction(oldState, change.channelKey, true)
			is FollowUser -> updateChannelItemFollowAction(oldState, change.channelKey, FOLLOWS)
		}
	}

	/**
	 * Returns the first entry whose channelKey equals the key, or null if none does.
	 */
	private fun findUserChannelItem(
		list: List<UserRelatedToPostLocalView>,
		userChannelKey: ChannelKey
	): UserRelatedToPostLocalView? =
		list.find { it.channelKey == userChannelKey }

	private fun updateChannelItemFollowAction(
		list: List<UserRelatedToPostLocalView>,
		userChannelKey: ChannelKey,
		newFollowingStatus: FollowingStatus
	): List<UserRelatedToPostLocalView> {
		// An unknown key returns the same list instance, and no copy is made.
		val item = findUserChannelItem(list, userChannelKey) ?: return list

		// Passes the found entry and its updated copy to substitute, then turns the result into a
		// List.
		return list.substitute(item, updateChannelFollowingInfo(item, newFollowingStatus)).toList()
	}

	private fun updateChannelItemFollowRequestAction(
		list: List<UserRelatedToPostLocalView>,
		userChannelKey: ChannelKey,
		newFollowingRequestState: Boolean
	): List<UserRelatedToPostLocalView> {
		val item = findUserChannelItem(list, userChannelKey) ?: return list

		return list.substitute(item, updateChannelFollowingRequestInfo(item, newFollowingRequestState))
			.toList()
	}

	private fun updateChannelFollowingInfo(
		channel: UserRelatedToPostLocalView,
		newFollowingStatus: FollowingStatus,
	): UserRelatedToPostLocalView {
		// Entries without followingInfo are returned untouched.
		val followingInfo = channel.followingInfo ?: return channel
		// A follow on a private channel is treated as not yet accepted.
		val accepted = channel.isPrivate.not()

		return when (newFollowingStatus) {
			// Example: FOLLOWS on a private channel gives isFollowing false and isRequested true.
			// On a public channel it gives isFollowing true and isRequested false.
			FOLLOWS -> followingInfo.copy(isFollowing = accepted, isRequested = accepted.not())
			// Unfollowing clears both flags, whatever the channel's privacy.
			NONE -> followingInfo.copy(isFollowing = false, isRequested = false)
		}
			.let { channel.copy(followingInfo = it) }
	}

	private fun updateChannelFollowingRequestInfo(
		channel: UserRelatedToPostLocalView,
		newFollowingRequestState: Boolean
	): UserRelatedToPostLocalView {
		// Entries without followingInfo are returned untouched here too.
		val followingInfo = channel.followingInfo ?: return channel

		// isFollowing is cleared in both directions. A new request sets isRequested true and a
		// cancel sets it false, so either way the user ends up not followed.
		return channel.copy(
			followingInfo = followingInfo.copy(
				isFollowing = false,
				isRequested = newFollowingRequestState
			)
		)
	}

}

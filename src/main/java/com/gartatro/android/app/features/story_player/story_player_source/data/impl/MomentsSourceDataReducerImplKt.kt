/*
 * Pure list updates that fold moment changes (like, view, follow, unfollow, follow request) into
 * an immutable MomentItem list by copying data classes, so the input list is never mutated.
 * setLike and setViewed touch only the first item whose momentId matches. The three follow
 * functions instead map over every item, and only the runtime type of the change's channel key
 * decides which flags are rewritten.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.extensions.substitute

internal fun List<MomentItem>.setLike(
    momentId: String,
    liked: Boolean
): List<MomentItem> {

    // If no item has this id, the receiver list itself is returned and the like count is left
    // alone.
    val foundMomentItem = this.find { it.momentId == momentId } ?: return this

    // The count moves by one in the requested direction, e.g. likeCount 4 becomes 5 when liked is
    // true and 3 when it is false.
    val newLikesValue = if (liked) {
        foundMomentItem.momentAdditionalData.likeCount + 1
    } else {
        foundMomentItem.momentAdditionalData.likeCount - 1
    }

    val newMomentItem = foundMomentItem.copy(
        momentAdditionalData = foundMomentItem.momentAdditionalData.copy(
            likeCount = newLikesValue,
            isLiked = liked
        )
    )

    // The old and new items are handed to substitute to build the result list.
    return this.substitute(foundMomentItem, newMomentItem)
}

internal fun List<MomentItem>.setViewed(momentId: String): List<MomentItem> {

    // An unknown id returns the receiver unchanged, and marking an already viewed item viewed
    // again only produces an equal copy.
    val foundMomentItem = this.find { it.momentId == momentId } ?: return this

    val newMomentItem = foundMomentItem.copy(
        momentAdditionalData = foundMomentItem.momentAdditionalData.copy(isViewed = true)
    )

    return this.substitute(foundMomentItem, newMomentItem)
}

internal fun List<MomentItem>.setFollowed(change: MomentsDataChanged.Followed): List<MomentItem> {

    return this.map {
        // Group keys flip the group flag, and items with null momentGroupInfo stay null through
        // the safe call. User keys mark following and clear any pending request. Any other key
        // type returns each item as is.
        when (change.channelKey) {
            is GroupChannelKey -> it.copy(
                momentAdditionalData = it.momentAdditionalData.copy(
                    momentGroupInfo = it.momentAdditionalData.momentGroupInfo?.copy(isFollowingGroup = true)
                )
            )
            is UserChannelKey -> it.copy(
                momentAdditionalData = it.momentAdditionalData.copy(
                    addedByUserInfo = it.momentAdditionalData.addedByUserInfo.copy(
                        isFollowingUser = true,
                        isFollowingRequested = false
                    )
                )
            )
            else -> it
        }
    }

}

internal fun List<MomentItem>.setUnfollowed(change: MomentsDataChanged.UnFollowed): List<MomentItem> {

    return this.map {
        // Unfollowing clears both the following and requested flags for user keys, so no pending
        // request survives. Group keys only reset isFollowingGroup.
        when (change.channelKey) {
            is GroupChannelKey -> it.copy(
                momentAdditionalData = it.momentAdditionalData.copy(
                    momentGroupInfo = it.momentAdditionalData.momentGroupInfo?.copy(isFollowingGroup = false)
                )
            )
            is UserChannelKey -> it.copy(
                momentAdditionalData = it.momentAdditionalData.copy(
                    addedByUserInfo = it.momentAdditionalData.addedByUserInfo.copy(
                        isFollowingUser = false,
                        isFollowingRequested = false
                    )
                )
            )
            else -> it
        }
    }

}

internal fun List<MomentItem>.setFollowRequested(
    change: MomentsDataChanged.FollowRequested
): List<MomentItem> {

    return this.map {
        // Only user channels carry a request state, so any other key type leaves every item
        // untouched.
        if (change.channelKey is UserChannelKey) {
            it.copy(
                momentAdditionalData = it.momentAdditionalData.copy(
                    addedByUserInfo = it.momentAdditionalData.addedByUserInfo.copy(
                        isFollowingUser = false,
                        isFollowingRequested = true
                    )
                )
            )
        } else {
            it
        }
    }

}

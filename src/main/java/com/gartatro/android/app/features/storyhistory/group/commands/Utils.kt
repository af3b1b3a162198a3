/*
 * Maps a moment to the model the group history commands need, choosing the largest media and
 * avatar by width plus height.
 */
package com.gartatro.android.app.features.storyhistory.group.commands

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem

fun MomentItem.toCommandsBuilderModel(channelKey: String?): GroupMomentHistoryCommandsBuilder.CommandsBuilderModel {
    return GroupMomentHistoryCommandsBuilder.CommandsBuilderModel(
            momentId = momentId,
            mediaUrl = medias.maxByOrNull {
                (it.dimensions?.width ?: 0) + (it.dimensions?.height ?: 0)
            }?.url ?: medias.first().url,
            channelName = momentAdditionalData.addedByUserInfo.userName,
            isAdmin = momentAdditionalData.momentGroupInfo?.run { amIAdmin }
                    ?: false,
            isOwner = channelKey == this.channelKey.value,
            avatarUrl = momentAdditionalData.addedByUserInfo.userAvatars?.maxByOrNull {
                (it.dimensions?.width ?: 0) + (it.dimensions?.height ?: 0)
            }?.url ?: momentAdditionalData.addedByUserInfo.userAvatars?.firstOrNull()?.url,
    )
}

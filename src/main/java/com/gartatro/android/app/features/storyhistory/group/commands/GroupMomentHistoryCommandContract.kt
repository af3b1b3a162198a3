/*
 * Lists the actions on a group history moment as a sealed set, so a `when` over them can be
 * exhaustive.
 */
package com.gartatro.android.app.features.storyhistory.group.commands

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.DeleteMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.SaveMomentOnDeviceCommandContract
import com.gartatro.android.commands.base.CommandContract

sealed class GroupMomentHistoryCommandContract : CommandContract {
    /**
     * Also implements the shared delete contract, which is why momentId overrides that contract's
     * property. SaveMomentOnDevice does the same with url.
     */
    data class DeleteMoment(
        override val momentId: String
    ) : GroupMomentHistoryCommandContract(), DeleteMomentCommandContract

    data class SaveMomentOnDevice(
        override val url: String,
    ) : GroupMomentHistoryCommandContract(), SaveMomentOnDeviceCommandContract

    /**
     * Implements no shared contract and carries only its own report fields.
     */
    data class ReportMoment(
        val momentId: String,
        val avatarUrl: String?,
        val channelName: CharSequence
    ) : GroupMomentHistoryCommandContract()
}

/*
 * Builds views for group moment history option commands by passing them to one command view
 * builder set up with bottom-sheet delegates for deleting, saving and reporting moments. That
 * builder is created once per instance and reused for every createViews call.
 */
package com.gartatro.android.app.features.storyhistory.group.commands

import android.view.ViewGroup
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ReportMomentBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.DeleteMomentBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.SaveMomentOnDeviceBottomSheetViewBuilderDelegate
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl
import javax.inject.Inject

class GroupMomentHistoryCommandsViewBuilderImpl @Inject constructor(): GroupMomentHistoryCommandsViewBuilder {
    /**
     * Holds one delegate named after each of the three commands the factory can emit.
     */
    private val commandViewBuilder = CommandViewBuilderImpl(
            DeleteMomentBottomSheetViewBuilderDelegate(),
            SaveMomentOnDeviceBottomSheetViewBuilderDelegate(),
            ReportMomentBottomSheetViewBuilderDelegate(),
        )
    /**
     * Passes the parent and commands straight through, so the commands' contract type carries over
     * to the returned views.
     */
    override fun <CONTRACT : CommandContract> createViews(parent: ViewGroup, commands: List<Command<out CONTRACT>>): List<CommandView<out CONTRACT>> {
        return commandViewBuilder.createViews(parent, commands)
    }
}

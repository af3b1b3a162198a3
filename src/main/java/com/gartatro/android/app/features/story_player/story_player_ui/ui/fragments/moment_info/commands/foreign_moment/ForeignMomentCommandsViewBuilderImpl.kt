/*
 * Turns foreign moment commands into row views. It forwards every call to a CommandViewBuilderImpl
 * that holds the delete and report delegates, and each delegate recognises its own command class.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment

import android.view.ViewGroup
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.DeleteMomentBottomSheetViewBuilderDelegate
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl
import javax.inject.Inject

class ForeignMomentCommandsViewBuilderImpl @Inject constructor() : ForeignMomentCommandsViewBuilder {

    /**
     * Built once per instance and reused for every createViews call.
     * DeleteMomentBottomSheetViewBuilderDelegate matches DeleteMomentCommand, and
     * ReportMomentBottomSheetViewBuilderDelegate matches ReportMomentCommand.
     */
    private val commandViewBuilder = CommandViewBuilderImpl(
        DeleteMomentBottomSheetViewBuilderDelegate(),
        ReportMomentBottomSheetViewBuilderDelegate()
    )

    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> = commandViewBuilder.createViews(parent, commands)

}

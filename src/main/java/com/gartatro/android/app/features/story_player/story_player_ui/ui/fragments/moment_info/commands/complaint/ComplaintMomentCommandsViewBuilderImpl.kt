/*
 * Injectable builder that hands every createViews call to one CommandViewBuilderImpl set up with
 * the complaint bottom-sheet delegate.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint

import android.view.ViewGroup

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl

import javax.inject.Inject

class ComplaintMomentCommandsViewBuilderImpl @Inject constructor(): ComplaintMomentCommandsViewBuilder {

    /**
     * Created once for each builder instance and reused by every call.
     */
    private val commandViewBuilder = CommandViewBuilderImpl(ComplaintMomentBottomSheetViewBuilderDelegate())

    override fun <CONTRACT : CommandContract> createViews(parent: ViewGroup, commands: List<Command<out CONTRACT>>): List<CommandView<out CONTRACT>> =
        commandViewBuilder.createViews(parent, commands)
}

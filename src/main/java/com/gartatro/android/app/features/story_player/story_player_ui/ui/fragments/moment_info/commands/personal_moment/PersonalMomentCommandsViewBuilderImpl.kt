/*
 * Builds views for personal moment commands by handing each call to one CommandViewBuilderImpl
 * that holds a delete delegate and a save-on-device delegate. The commands pass through unchanged,
 * and the views come straight back from that builder.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment

import android.view.ViewGroup
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl
import javax.inject.Inject

class PersonalMomentCommandsViewBuilderImpl @Inject constructor()
    : PersonalMomentCommandsViewBuilder {

    /**
     * Created once per instance, so every createViews call reuses these same two delegates.
     */
    private val commandViewBuilder = CommandViewBuilderImpl(
        DeleteMomentBottomSheetViewBuilderDelegate(),
        SaveMomentOnDeviceBottomSheetViewBuilderDelegate()
    )

    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> = commandViewBuilder.createViews(parent, commands)

}

/*
 * Builds views for the four avatar commands by forwarding to an internal CommandViewBuilderImpl,
 * which holds one bottom sheet delegate per command type.
 */
package com.gartatro.android.commands.avatar

import android.view.ViewGroup

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl

import javax.inject.Inject

class AvatarCommandsViewBuilderImpl @Inject constructor() : AvatarCommandsViewBuilder {

    /**
     * Built once per instance with these four delegates, so a new avatar command type has no
     * delegate here unless one is added.
     */
    private val commandViewBuilder = CommandViewBuilderImpl(
        ChooseFromGalleryBottomSheetViewBuilderDelegate(),
        EditCurrentPhotoBottomSheetViewBuilderDelegate(),
        RemovePhotoBottomSheetViewBuilderDelegate(),
        TakePhotoBottomSheetViewBuilderDelegate()
    )

    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> {
        return commandViewBuilder.createViews(parent, commands)
    }

}

/*
 * Produces the "who can share" command list by passing the three contract objects, together with
 * the injected factory, to createWhoCanShareCommands.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands

import com.gartatro.android.commands.base.Command
import javax.inject.Inject

/**
 * Implementation of [WhoCanShareCommandsBuilder]
 *
 * @see [WhoCanShareCommandContract]
 */
class WhoCanShareCommandsBuilderImpl @Inject constructor(
    private val whoCanShareCommandsFactory: WhoCanShareCommandsFactory
) : WhoCanShareCommandsBuilder {

    /**
     * The list order follows the argument order: Everyone, then MutualFollowers, then NoOne, with
     * each command carrying its matching CanShare object.
     */
    override fun buildWhoCanShareCommands(): List<Command<WhoCanShareCommandContract>> =
        createWhoCanShareCommands(
            whoCanShareCommandsFactory,
            WhoCanShareCommandContract.CanShareEveryone,
            WhoCanShareCommandContract.CanShareMutualFollowers,
            WhoCanShareCommandContract.CanShareNoOne
        )
}

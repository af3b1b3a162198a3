package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands

import com.gartatro.android.commands.base.Command

/**
 * Logic for building "who can share"
 *
 * @see [WhoCanShareCommandContract]
 */
interface WhoCanShareCommandsBuilder {

    /**
     * Construct the "who can share" command list
     *
     * @return: commands list
     */
    fun buildWhoCanShareCommands(): List<Command<WhoCanShareCommandContract>>
}

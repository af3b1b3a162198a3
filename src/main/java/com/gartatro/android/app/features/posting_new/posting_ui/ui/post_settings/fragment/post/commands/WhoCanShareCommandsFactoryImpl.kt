/*
 * Implements the factory by wrapping each contract in the matching WhoCanShareCommand subtype,
 * which is the type the view delegates later test for.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import javax.inject.Inject

/**
 * Holds no state and has an empty injectable constructor, so every instance behaves the same.
 */
class WhoCanShareCommandsFactoryImpl @Inject constructor() : WhoCanShareCommandsFactory {

    override fun <CONTRACT : CommandContract> everyone(contract: CONTRACT): Command<CONTRACT> =
        WhoCanShareCommand.Everyone(contract)

    override fun <CONTRACT : CommandContract> mutualFollowers(contract: CONTRACT): Command<CONTRACT> =
        WhoCanShareCommand.MutualFollowers(contract)

    override fun <CONTRACT : CommandContract> noOne(contract: CONTRACT): Command<CONTRACT> =
        WhoCanShareCommand.NoOne(contract)
}

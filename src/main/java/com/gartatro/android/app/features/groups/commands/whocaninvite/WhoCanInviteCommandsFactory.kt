/*
 * Creates the only-me and everyone invite commands around a caller-supplied contract. It returns
 * them as plain Command, so callers never name the concrete classes.
 */
package com.gartatro.android.app.features.groups.commands.whocaninvite

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

interface WhoCanInviteCommandsFactory {
    fun <CONTRACT : CommandContract> onlyMe(contract: CONTRACT): Command<CONTRACT>
    fun <CONTRACT : CommandContract> everyone(contract: CONTRACT): Command<CONTRACT>
}

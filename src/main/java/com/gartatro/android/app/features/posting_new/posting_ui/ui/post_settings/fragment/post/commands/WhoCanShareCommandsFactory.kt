/*
 * Declares a factory with one method per "who can share" option, plus a helper that calls all
 * three and collects the results into one list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

interface WhoCanShareCommandsFactory {

    fun <CONTRACT : CommandContract> everyone(
        contract: CONTRACT
    ): Command<CONTRACT>

    fun <CONTRACT : CommandContract> mutualFollowers(
        contract: CONTRACT
    ): Command<CONTRACT>

    fun <CONTRACT : CommandContract> noOne(
        contract: CONTRACT
    ): Command<CONTRACT>
}

/**
 * Separate type parameters let each contract be a distinct subtype of BASE_CONTRACT. The explicit
 * listOf element type makes Kotlin infer CONTRACT as BASE_CONTRACT in each factory call, so the
 * three commands fit one list, ordered everyone, mutualFollowers, noOne.
 */
fun <
    BASE_CONTRACT : CommandContract,
    EVERYONE_CONTRACT : BASE_CONTRACT,
    MUTUAL_FOLLOWERS_CONTRACT : BASE_CONTRACT,
    NO_ONE_CONTRACT : BASE_CONTRACT
    > createWhoCanShareCommands(
    whoCanShareCommandsFactory: WhoCanShareCommandsFactory,
    everyoneContract: EVERYONE_CONTRACT,
    mutualFollowersContract: MUTUAL_FOLLOWERS_CONTRACT,
    noOneContract: NO_ONE_CONTRACT
) = listOf<Command<BASE_CONTRACT>>(
    whoCanShareCommandsFactory.everyone(everyoneContract),
    whoCanShareCommandsFactory.mutualFollowers(mutualFollowersContract),
    whoCanShareCommandsFactory.noOne(noOneContract)
)

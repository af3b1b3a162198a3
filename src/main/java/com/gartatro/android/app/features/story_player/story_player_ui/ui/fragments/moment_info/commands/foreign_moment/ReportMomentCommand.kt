/*
 * A command that just hands back its contract. It holds whatever contract it is given and emits it
 * unchanged when asked for a Single.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import io.reactivex.Single

class ReportMomentCommand<CONTRACT : CommandContract>(
    override val contract: CONTRACT
) : Command<CONTRACT> {

    /**
     * Single.just emits the same contract instance that was passed in, without deferring any work,
     * so subscribing twice gives the same value twice.
     */
    override fun asSingle(): Single<CONTRACT> = Single.just(contract)

}

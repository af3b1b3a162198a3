/*
 * A command for deleting a moment that emits its contract, unchanged, as a Single.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment

import com.gartatro.android.commands.base.Command
import io.reactivex.Single

/**
 * The bound lets one command class carry both the personal and the foreign DeleteMoment contracts.
 */
class DeleteMomentCommand<CONTRACT : DeleteMomentCommandContract>(
    override val contract: CONTRACT
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> = Single.just(contract)

}

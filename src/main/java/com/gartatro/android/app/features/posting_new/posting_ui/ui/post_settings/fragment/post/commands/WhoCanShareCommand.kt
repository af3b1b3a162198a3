/*
 * Defines the three "who can share" commands as a sealed hierarchy. Each command holds a contract
 * and emits it unchanged through asSingle, so the subtype alone tells the view delegates which row
 * to draw.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import io.reactivex.Single

/**
 * Command for "who can share" screen
 *
 * @see [Command]
 */
sealed class WhoCanShareCommand<CONTRACT : CommandContract> : Command<CONTRACT> {

    class Everyone<CONTRACT : CommandContract>(
        override val contract: CONTRACT
    ) : WhoCanShareCommand<CONTRACT>() {

        /**
         * Single.just emits the stored contract as soon as something subscribes, with no deferred
         * work.
         */
        override fun asSingle() = Single.just(contract)
    }

    class MutualFollowers<CONTRACT : CommandContract>(
        override val contract: CONTRACT
    ) : WhoCanShareCommand<CONTRACT>() {

        override fun asSingle() = Single.just(contract)
    }

    class NoOne<CONTRACT : CommandContract>(
        override val contract: CONTRACT
    ) : WhoCanShareCommand<CONTRACT>() {

        override fun asSingle() = Single.just(contract)
    }
}

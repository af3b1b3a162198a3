/*
 * On subscription, the Single emits the stored contract at once. This command performs no side
 * effect of its own.
 */
package com.gartatro.android.app.features.post.related.commands.share

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.post.ShareToChannelCommandContract

import io.reactivex.Single

class ShareToChannelCommand<CONTRACT: ShareToChannelCommandContract>(override val contract: CONTRACT) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return Single.just(contract)
    }
}

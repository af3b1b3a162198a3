/*
 * Wraps a channels filter contract as a command whose asSingle emits that same contract at once,
 * with no other work.
 */
package com.gartatro.android.app.features.home.channels.filter

import com.gartatro.android.commands.base.Command

import io.reactivex.Single

class ChannelFilterCommand(
    override val contract: ChannelsFilterCommandContract
) : Command<ChannelsFilterCommandContract> {

    override fun asSingle(): Single<ChannelsFilterCommandContract> {
        return Single.just(contract)
    }
}

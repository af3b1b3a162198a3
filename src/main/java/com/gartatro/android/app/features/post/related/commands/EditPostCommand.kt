/*
 * Wraps an EditPostCommandContract as a command whose Single emits that same contract on
 * subscription, with no repository call and no error path.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.post.EditPostCommandContract

import io.reactivex.Single

class EditPostCommand<CONTRACT : EditPostCommandContract>(override val contract: CONTRACT) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return Single.just(contract)
    }

}

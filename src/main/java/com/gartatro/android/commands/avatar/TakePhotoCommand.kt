/*
 * The take-photo command keeps its contract and emits it unchanged as a Single that succeeds at
 * once.
 */
package com.gartatro.android.commands.avatar

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import io.reactivex.Single

class TakePhotoCommand<CONTRACT : CommandContract>(
    override val contract: CONTRACT
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> = Single.just(contract)
}

/*
 * Command that does no work itself: its Single just emits the stored contract to each subscriber.
 */
package com.gartatro.android.commands.avatar

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

import io.reactivex.Single

class ChooseFromGalleryCommand<CONTRACT : CommandContract>(override val contract: CONTRACT) :
    Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return Single.just(contract)
    }
}

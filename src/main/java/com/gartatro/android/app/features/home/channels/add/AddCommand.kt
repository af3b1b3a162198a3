/*
 * Wraps an add-entry contract as a command whose single emits that contract immediately on
 * subscription.
 */
package com.gartatro.android.app.features.home.channels.add

import com.gartatro.android.commands.base.Command
import io.reactivex.Single

class AddCommand(override val contract: AddCommandContract) : Command<AddCommandContract> {
    override fun asSingle(): Single<AddCommandContract> = Single.just(contract)
}

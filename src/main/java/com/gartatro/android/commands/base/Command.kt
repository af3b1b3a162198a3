/*
 * A command pairs a contract with a Single that yields that contract.
 */
package com.gartatro.android.commands.base

import io.reactivex.Single

interface Command<out CONTRACT : CommandContract> {
    val contract: CONTRACT

    fun asSingle(): Single<@UnsafeVariance CONTRACT>

    fun <CONTRACT : CommandContract> asSingle(contract: CONTRACT): Single<CONTRACT> =
        asSingle().map {
            // The classes must match exactly, so a subclass fails. The throw becomes the Single's
            // error, and on success the given contract is emitted.
            if (contract::class != it::class) {
                throw IllegalArgumentException("Wrong contract $contract for command $this")
            }
        }.map { contract }
}

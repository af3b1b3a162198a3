/*
 * Collects Resettable objects, ignoring duplicates, and resets all of them under the instance
 * lock.
 */
package com.gartatro.android.common.resettable

import java.io.IOException

class ResettableRegistry {

    private val resettables: MutableSet<Resettable> = mutableSetOf()

    @Synchronized
    @Throws(IOException::class)
    fun resetAll() {
        // An IOException from one reset stops the loop and leaves later ones unreset.
        for (resettable in resettables) {
            resettable.reset()
        }
    }

    @Synchronized
    fun register(resettable: Resettable) {
        resettables.add(resettable)
    }
}

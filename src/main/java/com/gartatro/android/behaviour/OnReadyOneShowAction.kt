package com.gartatro.android.behaviour

import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull

/**
 * Install a action by call [OnReadyOneShowAction.onReady] method on each id.
 * The [action] runs when all ready called.
 * Then calling [onReady] method have not effect.
 *
 * Each action runs just once.
 */
open class OnReadyOneShowAction<T : Enum<T>>(ids: Array<T>, action: () -> Unit) {

    private val isReadyMap: MutableMap<T, Boolean> = mutableMapOf()
    private var actionOptional: Optional<() -> Unit> = Optional.Some(action)

    init {
        ids.forEach { id ->
            isReadyMap[id] = false
        }
    }

    fun onReady(id: T) {
        // An id not given to the constructor adds a new entry, so the action then waits for it as
        // well.
        isReadyMap[id] = true
        val readyItemsCount = isReadyMap.values.count { it }
        if (readyItemsCount == isReadyMap.size) {
            runAction()
        }
    }

    private fun runAction() {
        synchronized(this) {
            actionOptional.getOrNull()?.let { action ->
                action.invoke()
                // Set to None after invoking, so later onReady calls with all ids ready do
                // nothing.
                actionOptional = Optional.None
            }
        }
    }

}

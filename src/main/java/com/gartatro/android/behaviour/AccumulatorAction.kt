package com.gartatro.android.behaviour

import android.os.Handler

/**
 * Action for collect event in one package. when a new event comes packet timer is reset.
 * On each new item there is [itemThreshold] to collect next  item. When timer is up [onCompletedListener] is triggered.
 * You need to call [AccumulatorAction.ready] to start collecting.
 */
open class AccumulatorAction<Data : Any>(
    private val itemThreshold: Long,
    private val handler: Handler,
    private val onCompletedListener: (List<Data>) -> Unit
) {

    /**
     * Stays false until ready() and again after the listener has fired; a timeout while false
     * delivers nothing.
     */
    private var isReady: Boolean = false
    private val items = mutableListOf<Data>()

    /**
     * Start collecting
     */
    fun ready() {
        isReady = true
        items.clear()
        scheduleOnCompleted()
    }

    /**
     * Add a new item to package.
     * On each new item there is [itemThreshold] to collect next item
     * This method has effect only after calling [ready] and before [onCompletedListener] is triggered
     */
    fun onItem(item: Data) {
        items.add(item)
        scheduleOnCompleted()
    }


    //region ** //////////[    Private Stuff    ]////////// **

    private val onCompleteRunnable = Runnable {
        executeOnCompleted()
    }


    private fun executeOnCompleted() {
        if (!isReady) return
        // toList() hands the listener a copy, so a later ready() clearing items does not change
        // it.
        onCompletedListener(items.toList())
        isReady = false
    }

    private fun scheduleOnCompleted() {
        // Dropping the pending runnable first restarts the countdown, so the listener fires
        // itemThreshold ms after the latest call rather than the first.
        handler.removeCallbacks(onCompleteRunnable)
        handler.postDelayed(onCompleteRunnable, itemThreshold)
    }

    //endregion ** //////////[    Private Stuff    ]////////// **
}

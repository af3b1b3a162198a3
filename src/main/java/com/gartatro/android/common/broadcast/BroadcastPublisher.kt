/*
 * Sends a BroadcastAction to listeners; BroadcastPublisherImpl does this with a local broadcast
 * intent.
 */
package com.gartatro.android.common.broadcast

interface BroadcastPublisher {

    fun <T> publish(data: BroadcastAction<T>)
}

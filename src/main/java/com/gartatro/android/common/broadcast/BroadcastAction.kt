/*
 * Pairs an event id with the payload sent in a local broadcast.
 */
package com.gartatro.android.common.broadcast

class BroadcastAction<out T>(val actionId: BroadcastIntentActions, val data: T)

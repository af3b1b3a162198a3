/*
 * Extra keys shared by the publisher and the Rx receiver; both sides must use the same values.
 */
@file:JvmName("BroadcastPublisherKt")

package com.gartatro.android.common.broadcast

const val BROADCAST_ACTION_DATA = "broadcastActionData"
const val BROADCAST_ACTION_ID = "broadcastActionId"

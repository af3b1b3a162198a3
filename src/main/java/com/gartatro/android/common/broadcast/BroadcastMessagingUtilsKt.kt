/*
 * Turns local broadcasts that match a filter into an Observable of BroadcastAction values, built
 * from the data and id extras that BroadcastPublisherImpl writes.
 */
@file:JvmName("BroadcastMessagingUtilsKt")

package com.gartatro.android.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.Observable

fun registerRxBroadcastReceiver(context: Context, intentFilter: IntentFilter): Observable<BroadcastAction<*>> {

  // Each subscriber gets its own receiver, registered on subscribe and unregistered through
  // setCancellable when the subscription is disposed.
  return Observable.create { emitter ->

    val manager = LocalBroadcastManager.getInstance(context)

    val broadcastReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
          val data = intent.extras?.get(BROADCAST_ACTION_DATA)
          // Intents that lack either the data extra or the id extra are dropped without emitting
          // anything.
          data?.let {
            val actionId = intent.extras?.get(BROADCAST_ACTION_ID)
            actionId?.let {
              // The id extra is cast to BroadcastIntentActions, the enum the publisher stores
              // under BROADCAST_ACTION_ID.
              emitter.onNext(BroadcastAction(actionId as BroadcastIntentActions, data))
            }
          }
        }
      }
    }

    manager.registerReceiver(broadcastReceiver, intentFilter)

    //Make sure to remove this receiver when it's not needed
    emitter.setCancellable {
      manager.unregisterReceiver(broadcastReceiver)
    }
  }
}

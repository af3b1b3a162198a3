/*
 * Sends a BroadcastAction as a local broadcast whose action is the enum constant's name, with the
 * payload and the enum stored as extras under the shared keys.
 */
package com.gartatro.android.common.broadcast

import android.content.Intent
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.gartatro.android.common.contextprovider.AppContextProvider
import javax.inject.Inject

class BroadcastPublisherImpl @Inject constructor(appContextProvider: AppContextProvider) : BroadcastPublisher {

    private val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(appContextProvider.appContext)

    override fun <T> publish(data: BroadcastAction<T>) {

        val intent = Intent()

        // Receivers filter on this string, for example STORY_VIEWED_EVENT for
        // BroadcastIntentActions.STORY_VIEWED_EVENT.
        intent.action = data.actionId.name

        // Each branch picks the putExtra overload for the payload's runtime type, and Int is
        // tested before Parcelable; a null payload or an unlisted type such as Char or a plain
        // Serializable reaches else and throws IllegalStateException before anything is sent.
        when (data.data) {

            //This is a primitive
            is Int -> intent.putExtra(BROADCAST_ACTION_DATA, data.data)
            is Short -> intent.putExtra(BROADCAST_ACTION_DATA, data.data)
            is Long -> intent.putExtra(BROADCAST_ACTION_DATA, data.data)
            is Float -> intent.putExtra(BROADCAST_ACTION_DATA, data.data)
            is Double -> intent.putExtra(BROADCAST_ACTION_DATA, data.data)
            is String -> intent.putExtra(BROADCAST_ACTION_DATA, data.data)
            is Boolean -> intent.putExtra(BROADCAST_ACTION_DATA, data.data)

            //This is a Parcelable
            is Parcelable -> intent.putExtra(BROADCAST_ACTION_DATA, data.data)

            else -> checkNotNull(null) { "Wrong data type! It should be primitive or Parcelable" }
        }

        // An enum is Serializable, so it goes in as a Serializable extra, which the receiver casts
        // back to BroadcastIntentActions.
        intent.putExtra(BROADCAST_ACTION_ID, data.actionId)

        localBroadcastManager.sendBroadcast(intent)
    }
}

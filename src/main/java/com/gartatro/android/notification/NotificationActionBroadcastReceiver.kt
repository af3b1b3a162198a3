/*
 * Forwards each non-null broadcast intent into a process-wide subject, which
 * NotificationActionObserverImpl turns into typed actions; as a PublishSubject, it gives
 * subscribers only intents that arrive after they subscribe.
 */
package com.gartatro.android.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.reactivex.subjects.PublishSubject

class NotificationActionBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            observer.onNext(intent)
        }
    }

    companion object {
        val observer: PublishSubject<Intent> = PublishSubject.create<Intent>()
    }
}

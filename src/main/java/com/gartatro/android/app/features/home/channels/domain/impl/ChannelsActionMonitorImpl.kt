/*
 * Turns system broadcasts about channels into an Rx stream for the rest of the channel feature. At
 * construction it registers a receiver on the application context for a fixed set of action names.
 * Each received action is forwarded into a subject that observers read. The receiver subscription
 * is held in the inherited container, so calling dispose() stops delivery. Because the subject is
 * a PublishSubject, a subscriber only sees actions that arrive after it subscribes.
 */
package com.gartatro.android.app.features.home.channels.domain.impl

import android.content.IntentFilter
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.registerRxBroadcastReceiver
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.extensions.execute
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ChannelsActionMonitorImpl @Inject constructor(
    appContextProvider: AppContextProvider,
) : BaseInteractorImpl(), ChannelsActionMonitor {

    private val actionSubject: PublishSubject<BroadcastAction<*>>

    init {
        // The filter matches on the enum constant names, so the sender must use the same name
        // string as the intent action.
        val intentFilter = IntentFilter().apply {
            addAction(BroadcastIntentActions.STORY_VIEWED_EVENT.name)
            addAction(BroadcastIntentActions.CREATE_COLLECTION_EVENT.name)
            addAction(BroadcastIntentActions.CHANNEL_COLLECTED_EVENT.name)
            addAction(BroadcastIntentActions.COMMENT_CHANGED_EVENT.name)
            addAction(BroadcastIntentActions.COLLECTION_STORIES_VIEWED_EVENT.name)
            addAction(BroadcastIntentActions.CHANNEL_BLOCKED_EVENT.name)
            addAction(BroadcastIntentActions.CHANNEL_FOLLOW_EVENT.name)
            addAction(BroadcastIntentActions.CHANNEL_CREATED_EVENT.name)
            addAction(BroadcastIntentActions.GROUP_DELETED_EVENT.name)
            addAction(BroadcastIntentActions.LEFT_FROM_GROUP.name)
        }

        // The subscription goes into the inherited container, so dispose() from BaseInteractorImpl
        // unregisters delivery.
        registerRxBroadcastReceiver(context = appContextProvider.appContext, intentFilter = intentFilter)
            .execute(subscriptionContainer = disposables, onNext = ::publishAction)

        actionSubject = PublishSubject.create()
    }

    /**
     * Returned as the subject itself; there is no replay, so late subscribers miss earlier
     * broadcasts.
     */
    override fun observeChannelsAction(): Observable<BroadcastAction<*>> = actionSubject

    private fun publishAction(broadcastAction: BroadcastAction<*>) {
        actionSubject.onNext(broadcastAction)
    }
}

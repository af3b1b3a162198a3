/*
 * Keeps the notification state in a BehaviorSubject that starts as Unknown, and callers can only
 * read it through eventBus. start registers the device id for notification versions, reloads the
 * versions on every refresh event and loads them once right away; each successful load pushes a
 * NotificationData. All running work is held in one CompositeDisposable, which dispose and a later
 * start clear. discard cancels the registration, and only when that completes does it clear the
 * work and push Unknown.
 */
package com.gartatro.android.app.deferredaction.notification

import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepository
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import javax.inject.Inject

class NotificationStateManagerImpl @JvmOverloads @Inject constructor(
    private val notificationStateRepository: NotificationStateRepository,
    private val refreshEventMonitor: RefreshEventMonitor,
    private val schedulersProvider: SchedulersProvider,
    /**
     * Read on subscription, so CoreComponentHolder is first asked when the device id is needed.
     */
    private val deviceId: Single<String> = Single.defer {
        CoreComponentHolder.get().deviceIdProvider.getDeviceIdAsSingle()
    }
) : NotificationStateManager {

    private val state = BehaviorSubject.createDefault<NotificationStateEvent>(NotificationStateEvent.Unknown)
    // Loads finish on io threads, so every push goes through the serialized view to keep onNext
    // calls from overlapping.
    private val serializedState = state.toSerialized()
    private val disposables = CompositeDisposable()

    // hide keeps subscribers from casting back to the subject and pushing states themselves.
    override val eventBus: Observable<NotificationStateEvent> = state.hide()

    override fun start() {
        // A second start replaces the work of the first instead of doubling it.
        disposables.clear()
        disposables.add(
            deviceId
                .flatMapCompletable(notificationStateRepository::updateNotificationVersions)
                .subscribeOn(schedulersProvider.io())
                .subscribe({}, { Timber.e(it, "Notification device update failed") })
        )
        disposables.add(
            refreshEventMonitor.observeRefreshEvents()
                .subscribe({ invalidate() }, { Timber.e(it) })
        )
        invalidate()
    }

    override fun dispose() {
        // clear rather than dispose, so the same CompositeDisposable still accepts work from a
        // later start.
        disposables.clear()
    }

    override fun invalidate() {
        // A failed load keeps the last state.
        var load: Disposable? = null
        // The load adds its own Disposable to disposables, so dispose or a new start cancels a
        // load that is still running. It removes the Disposable again when it ends, so finished
        // loads do not pile up in the set.
        notificationStateRepository.getVersions()
            .subscribeOn(schedulersProvider.io())
            .doOnSubscribe { load = it; disposables.add(it) }
            .doFinally { load?.let(disposables::delete) }
            .subscribe(
                { serializedState.onNext(NotificationStateEvent.NotificationData(it)) },
                { Timber.e(it, "Notification versions request failed") }
            )
    }

    // If the device id or cancelRegistration fails, the error reaches the caller, and neither
    // dispose nor the reset to Unknown happens.
    override fun discard(): Completable =
        deviceId
            .flatMapCompletable(notificationStateRepository::cancelRegistration)
            .doOnComplete {
                dispose()
                serializedState.onNext(NotificationStateEvent.Unknown)
            }
}

/*
 * Checks NotificationStateManagerImpl with a fake repository, a subject for refresh events,
 * trampoline schedulers and a fixed device id. start registers the device and loads the versions;
 * each refresh event or invalidate reloads them, and a failed reload keeps the last data. discard
 * cancels the registration. Only when the cancel succeeds does it stop reacting to refresh events
 * and reset the state to Unknown. The state is read as the event bus's first item, so the bus has
 * to hand the latest value to each new subscriber.
 */
package com.gartatro.android.app.deferredaction.notification

import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepository
import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import com.gartatro.android.core_new.domain.refresh_manager.model.RefreshEventModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationStateManagerImplTest {

    /**
     * Records each update and cancel call with its device id, in call order; versions and the
     * cancel result are whatever the test set last.
     */
    private class FakeRepository : NotificationStateRepository {
        val calls = mutableListOf<String>()
        var nextVersions: Single<NotificationVersionLocalView> = Single.just(NotificationVersionLocalView())
        var cancel: Completable = Completable.complete()

        override fun updateNotificationVersions(deviceId: String): Completable =
            Completable.fromAction { calls += "update:$deviceId" }

        override fun getVersions(): Single<NotificationVersionLocalView> = nextVersions

        override fun cancelRegistration(deviceId: String): Completable =
            Completable.defer { calls += "cancel:$deviceId"; cancel }
    }

    /**
     * With every scheduler on the trampoline, work the manager schedules runs on the calling
     * thread before the call returns. The assertions then see its result at once.
     */
    private val trampoline = object : SchedulersProvider {
        override fun main(): Scheduler = Schedulers.trampoline()
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
        override fun single(): Scheduler = Schedulers.trampoline()
    }

    /**
     * The PublishSubject lets the test emit refresh events by hand.
     */
    private val refreshEvents = PublishSubject.create<RefreshEventModel>()
    private val repository = FakeRepository()
    private val manager = NotificationStateManagerImpl(
        repository,
        object : RefreshEventMonitor {
            override fun observeRefreshEvents(): Observable<RefreshEventModel> = refreshEvents
        },
        trampoline,
        Single.just("device-1")
    )

    /**
     * blockingFirst returns at once only because the bus replays its current state to each new
     * subscriber.
     */
    private fun lastEvent() = manager.eventBus.blockingFirst()

    @Test
    fun startRegistersTheDeviceAndRefreshEventsReloadTheVersions() {
        // Before start the state is Unknown.
        assertEquals(NotificationStateEvent.Unknown, lastEvent())
        repository.nextVersions = Single.just(NotificationVersionLocalView(3, 1, 2, 1))

        manager.start()

        // start sends exactly one update, with the id taken from the device-id Single.
        assertEquals(listOf("update:device-1"), repository.calls)
        val data = lastEvent() as NotificationStateEvent.NotificationData
        assertEquals(3L, data.notificationVersion.currentNotificationVersion)
        assertEquals(3, data.numberOfUnreadNotification)

        // The versions change before the event, so the reload picks up the new ones.
        repository.nextVersions = Single.just(NotificationVersionLocalView(4, 1, 0, 0))
        refreshEvents.onNext(RefreshEventModel.RefreshOnAppStateChanged)
        assertEquals(0, (lastEvent() as NotificationStateEvent.NotificationData).numberOfUnreadNotification)

        // A failed reload keeps the last versions.
        repository.nextVersions = Single.error(IllegalStateException("offline"))
        // invalidate reloads like a refresh event. The error is absorbed and the state stays at
        // current version 4.
        manager.invalidate()
        assertEquals(4L, (lastEvent() as NotificationStateEvent.NotificationData).notificationVersion.currentNotificationVersion)
    }

    @Test
    fun discardCancelsTheRegistrationStopsAndResetsOnlyWhenItSucceeds() {
        manager.start()

        repository.cancel = Completable.error(IllegalStateException("offline"))
        // A failing cancel passes its error to the caller and leaves the loaded state in place.
        manager.discard().test().assertError(IllegalStateException::class.java)
        assertTrue(lastEvent() is NotificationStateEvent.NotificationData)

        repository.cancel = Completable.complete()
        manager.discard().test().assertComplete()
        assertEquals(NotificationStateEvent.Unknown, lastEvent())

        // Stopped: refresh events no longer load versions.
        refreshEvents.onNext(RefreshEventModel.RefreshOnAppStateChanged)
        assertEquals(NotificationStateEvent.Unknown, lastEvent())
        // One update from start and two cancel attempts, the failed one and the successful one,
        // with no update after the stop.
        assertEquals(listOf("update:device-1", "cancel:device-1", "cancel:device-1"), repository.calls)
    }
}

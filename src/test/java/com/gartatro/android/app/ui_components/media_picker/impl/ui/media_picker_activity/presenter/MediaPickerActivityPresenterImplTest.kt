/*
 * Checks that the presenter closes its view only for results published after attach. Every
 * scheduler is a trampoline, so publishing and the reaction to it run on the calling thread,
 * finishing before blockingAwait returns.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.presenter

import com.gartatro.android.app.ui_components.media_picker.MediaPickerResult
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.MediaPickerResultInteractorImpl
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.MediaPickerActivityView
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

class MediaPickerActivityPresenterImplTest {

    /**
     * Every scheduler is a trampoline, so work runs in place and the counts can be asserted right
     * after each call.
     */
    private val trampoline = object : SchedulersProvider {
        override fun main(): Scheduler = Schedulers.trampoline()
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
        override fun single(): Scheduler = Schedulers.trampoline()
    }

    /**
     * Counts the view's close calls; each handled result adds one.
     */
    private var closed = 0
    private val view = object : MediaPickerActivityView {
        override fun close() {
            closed++
        }
    }

    @Test
    fun theScreenClosesOnResultsPublishedWhileItIsAttachedOnly() {
        val interactor = MediaPickerResultInteractorImpl(trampoline)
        val presenter = MediaPickerActivityPresenterImpl(interactor, trampoline)

        // Published before anyone listens: not replayed.
        interactor.publishMediaPickerResult(MediaPickerResult.Cancel).blockingAwait()
        // Attaching after the first result still leaves the count at 0, because that earlier
        // result is not delivered to the new listener.
        presenter.attach(view)
        assertEquals(0, closed)

        // The returned Completable publishes nothing until it is subscribed, so the count stays 0
        // until blockingAwait runs it.
        val pending = interactor.publishMediaPickerResult(MediaPickerResult.Cancel)
        assertEquals(0, closed)
        pending.blockingAwait()
        assertEquals(1, closed)
    }
}

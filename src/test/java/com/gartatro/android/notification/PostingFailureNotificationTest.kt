package com.gartatro.android.notification

import android.app.NotificationManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderImpl
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.features.idleUntil
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.repository.PostingServiceDbRepositoryImpl
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.domain.media_processor.domain.model.ImageSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Background posting in the app's own application: a post whose publishing failed shows a
 * notification on the posting channel; its Discard action reaches NotificationActionBroadcastReceiver, and the app then
 * deletes the draft and hides the notification.
 */
@RunWith(RobolectricTestRunner::class)
class PostingFailureNotificationTest {

    private val app = ApplicationProvider.getApplicationContext<GartatroApplicationMobile>()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val drafts = PostingServiceDbRepositoryImpl(GartaTroAppDataBase.instance, GartatroApplicationMobileSchedulersProviderImpl(SchedulersProviderImpl()))

    // Off the main thread, where Room refuses to read.
    private fun hasDraft(postId: String) = drafts.requestPostWithMedias(postId).subscribeOn(Schedulers.io()).blockingGet() is Optional.Some

    @Test
    fun aFailedPostShowsANotificationWhoseDiscardDeletesTheDraft() {
        val image = MediaProcessorMedia(MediaSource.SingleImageSource(MediaUri(Uri.parse("file:///cache/a.jpg")), ImageSourceMetadata(4, 3)), emptyList())
        fun shown() = notifications.getNotification("failed", 3)
        // The app's start clears the drafts of an earlier run: a draft it cleared is put back once.
        repeat(2) {
            if (shown() != null) return@repeat
            drafts.putSession("failed")
                .andThen(drafts.setPostRoleType("failed", PostRoleType.POST))
                .andThen(drafts.addMediaProcessorMedias("failed", listOf(image)))
                .andThen(drafts.moveToDraft("failed"))
                .andThen(drafts.applyPostPublishingError("failed", PostPublishingError.NETWORK_ERROR))
                .blockingAwait()
            idleUntil(20_000, Duration.ofMillis(20)) { shown() != null || !hasDraft("failed") }
        }

        val notification = requireNotNull(shown()) { "no failure notification" }
        // On the posting channel the app's start set up.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId))
        val discard = notification.actions.single { it.title == app.getText(R.string.general_action_discard) }

        // Sent as a tap sends it: to the receiver the manifest declares.
        discard.actionIntent.send()
        idleUntil(20_000, Duration.ofMillis(20)) { !hasDraft("failed") && shown() == null }
        assertEquals(false, hasDraft("failed"))
        assertNull(shown())
    }
}

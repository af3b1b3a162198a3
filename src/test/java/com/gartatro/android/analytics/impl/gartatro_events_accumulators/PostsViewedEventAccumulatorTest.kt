package com.gartatro.android.analytics.impl.gartatro_events_accumulators

import com.gartatro.android.analytics.data.GartatroAnalyticsSenderRepository
import com.gartatro.android.analytics.model.gartatro_event.PostsViewedEvent
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PostsViewedEventAccumulatorTest {

    private val sent = mutableListOf<PostsViewedEvent>()
    private var failSending = false
    private val timer = TestScheduler()

    private val accumulator = PostsViewedEventAccumulator(
        object : GartatroAnalyticsSenderRepository {
            override fun sendPostsViewedEvent(postsViewedEvent: PostsViewedEvent): Completable =
                Completable.fromAction {
                    if (failSending) throw IllegalStateException("offline")
                    sent.add(postsViewedEvent)
                }
        },
        object : SchedulersProvider {
            override fun main() = Schedulers.trampoline()
            override fun io() = Schedulers.trampoline()
            override fun computation() = timer
            override fun single() = Schedulers.trampoline()
        }
    )

    private fun viewed(event: String, postKey: String?) =
        accumulator.trackEvent(event, postKey?.let { mapOf("PostKey" to it) } ?: emptyMap())

    @Test
    fun viewsAreCollectedPerScreenWhileEnabledAndSentOnFlush() {
        viewed("EXPLORE_POST_VIEWED", "p1")
        accumulator.flush()
        assertTrue("nothing is collected while disabled", sent.isEmpty())

        accumulator.isEnabled = true
        viewed("EXPLORE_POST_VIEWED", "p1")
        viewed("EXPLORE_POST_VIEWED", "p1")
        viewed("MAP_POST_VIEWED", "p2")
        viewed("HASHTAG_POST_VIEWED", " ")
        viewed("SEARCH_POST_VIEWED", null)
        accumulator.flush()

        assertEquals(1, sent.size)
        assertEquals(setOf("p1"), sent[0].explorePostKeys)
        assertEquals(setOf("p2"), sent[0].mapPostKeys)
        assertTrue(sent[0].hashtagPostKeys.isEmpty() && sent[0].searchPostKeys.isEmpty())

        // The buffer was emptied by the flush.
        accumulator.flush()
        assertEquals(1, sent.size)
    }

    @Test
    fun eventThatFailedToSendIsKeptForTheTimersNextFlush() {
        accumulator.isEnabled = true
        failSending = true
        viewed("PROFILE_POST_VIEWED", "p1")
        accumulator.flush()
        assertTrue(sent.isEmpty())

        failSending = false
        timer.advanceTimeBy(15, TimeUnit.SECONDS)

        assertEquals(listOf(setOf("p1")), sent.map { it.profilePostKeys })
    }

    @Test
    fun onlyTheNewest1024KeysOfAScreenAreKept() {
        accumulator.isEnabled = true
        (0..1024).forEach { viewed("CHANNEL_FEED_POST_VIEWED", "p$it") }

        // Disabling flushes what was collected.
        accumulator.isEnabled = false

        val keys = sent.single().channelFeedPostKeys
        assertEquals(1024, keys.size)
        assertTrue("p0" !in keys && "p1024" in keys)
    }
}

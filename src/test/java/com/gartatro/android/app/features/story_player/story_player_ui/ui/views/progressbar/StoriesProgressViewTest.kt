package com.gartatro.android.app.features.story_player.story_player_ui.ui.views.progressbar

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoriesProgressViewTest {

    private val events = mutableListOf<String>()
    private val view = StoriesProgressView(ApplicationProvider.getApplicationContext()).apply {
        setStoriesListener(object : MomentsListener {
            override fun onProgressStarted() {
                events += "started"
            }

            override fun onProgressNextMoment() {
                events += "next"
            }

            override fun onProgressPreviousMoment() {
                events += "previous"
            }

            override fun onProgressCompleteStory() {
                events += "complete"
            }
        })
    }

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun momentsPlayOneAfterAnotherAndTheStoryCompletesAfterTheLast() {
        view.setStoriesCountWithDurations(longArrayOf(1_000, 2_000))
        view.startStories()
        advance(10)
        assertEquals(listOf("started"), events)

        advance(1_100)
        assertEquals(listOf("started", "next", "started"), events)

        advance(1_000)
        assertEquals(listOf("started", "next", "started"), events)

        advance(1_100)
        assertEquals(listOf("started", "next", "started", "complete"), events)
    }

    @Test
    fun skipEndsTheMomentAtOnceAndReverseGoesBackOne() {
        view.setStoriesCountWithDurations(longArrayOf(5_000, 5_000, 5_000))
        view.startStories()
        advance(10)

        view.skip()
        advance(10)
        assertEquals(listOf("started", "next", "started"), events)

        events.clear()
        view.reverse()
        advance(10)
        assertEquals(listOf("previous", "started"), events)

        // While paused the moment does not end.
        view.pause()
        advance(6_000)
        assertEquals(listOf("previous", "started"), events)
        view.resume()
        advance(5_100)
        assertEquals(listOf("previous", "started", "next", "started"), events)
    }
}

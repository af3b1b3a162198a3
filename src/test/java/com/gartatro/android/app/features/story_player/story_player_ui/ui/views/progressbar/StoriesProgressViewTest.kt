/*
 * Drives a real StoriesProgressView whose listener records each callback as a string. Time is
 * advanced through Robolectric's main looper rather than real waiting. The first test lets timed
 * moments run out; the second sets startStoriesManually and steps with skip and reverse, so no
 * time needs to pass.
 */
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

    @Test
    fun momentsPlayOneAfterAnotherAndTheStoryCompletesAfterTheLast() {
        view.setStoriesCountWithDurations(longArrayOf(1_000, 2_000))
        view.startStories()
        // 3,500 ms covers both moments (1,000 + 2,000) with room to spare: each moment reports
        // started, the first then reports next, and the last reports complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_500))

        assertEquals(listOf("started", "next", "started", "complete"), events)
    }

    @Test
    fun skippingMovesToTheNextMomentAndReverseBackToThePreviousOne() {
        // No "started" events are expected in this test's lists.
        view.startStoriesManually = true
        view.setStoriesCountWithDurations(longArrayOf(5_000, 5_000, 5_000))
        view.startStories(0)

        view.skip()
        view.skip()
        assertEquals(listOf("next", "next"), events)

        // A third skip from the last of three moments reports complete instead of next.
        view.skip()
        assertEquals(listOf("next", "next", "complete"), events)

        events.clear()
        // Starting from the cleared event list, each reverse reports one previous.
        view.reverse()
        view.reverse()
        assertEquals(listOf("previous", "previous"), events)
    }
}

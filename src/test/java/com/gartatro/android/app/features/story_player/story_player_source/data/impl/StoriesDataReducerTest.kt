/*
 * Runs StoriesDataReducer.reduce on stories built from StoryItem.empty() and checks how Viewed and
 * MomentViewed changes rewrite a story's thumbnail data. Untouched stories come back as the same
 * instances.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.features.story_player.story_player_source.StoriesDataChange
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class StoriesDataReducerTest {

    /**
     * Each story starts unviewed with last moment "m1", so both the viewed flag and the moment
     * move show up as changes.
     */
    private fun story(id: String) = StoryItem.empty().let {
        it.copy(storyId = id, storyThumbnailData = it.storyThumbnailData.copy(isViewed = false, lastMomentKey = "m1"))
    }

    @Test
    fun viewedMarksOnlyTheNamedStory() {
        val state = listOf(story("a"), story("b"))

        val result = StoriesDataReducer().reduce(state, listOf(StoriesDataChange.Viewed("a")))

        assertTrue(result[0].storyThumbnailData.isViewed)
        assertSame(state[1], result[1])
    }

    @Test
    fun momentViewedMovesTheThumbnailToTheNextMomentAndKeepsTheViewedFlag() {
        // The viewed time (500) is earlier than the next moment's creation time (1000), so the two
        // dates cannot be mistaken for each other in the assertions.
        val createdAt = Date(1_000)
        val viewedAt = Date(500)
        val state = listOf(story("a"))

        val thumbnail = StoriesDataReducer().reduce(
            state,
            listOf(
                StoriesDataChange.MomentViewed(
                    storyId = "a",
                    nextMomentId = "m2",
                    nextMomentGartatroImage = GartatroImage("https://img/m2.jpg"),
                    nextMomentCreatedAt = createdAt,
                    nextMomentUsername = "anna",
                    nextMomentUserAvatars = listOf(GartatroImage("https://img/anna.jpg")),
                    currentMomentCreatedAt = viewedAt,
                )
            ),
        ).single().storyThumbnailData

        // Every next-moment field of the change lands in the thumbnail: key, image, creation date,
        // username and avatars.
        assertEquals("m2", thumbnail.lastMomentKey)
        assertEquals(GartatroImage("https://img/m2.jpg"), thumbnail.lastMomentImageEntity)
        assertEquals(createdAt, thumbnail.lastMomentCreatedAt)
        assertEquals(viewedAt, thumbnail.lastViewedMomentCreatedAt)
        assertEquals("anna", thumbnail.lastMomentUserInfo.username)
        assertEquals(listOf(GartatroImage("https://img/anna.jpg")), thumbnail.lastMomentUserInfo.userImages)
        // MomentViewed leaves the story unviewed; only a Viewed change sets the flag.
        assertFalse(thumbnail.isViewed)
    }
}

/*
 * Feeds lists of MomentItem and batches of MomentsDataChanged to
 * MomentsSourceDataReducerImpl.reduce and checks the list it returns. Several changes in one batch
 * all take effect in the single result. Items a batch does not touch come back as the same
 * instances (assertSame), and a batch that matches no item returns the very same list. Every
 * moment comes from one helper that varies only the id, the like count and the follow-request
 * flag, so each assertion isolates the field a change moves.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.complaint.ComplaintReason
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentAdditionalData
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentGroupInfo
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMedia
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMediaType
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentUserInfo
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MomentsSourceDataReducerImplTest {

    private val reducer = MomentsSourceDataReducerImpl()

    /**
     * All moments share the user channel "anna" and group "g", so follow changes reach them by
     * key; likes default to 3, which makes a like read 4.
     */
    private fun moment(id: String, likes: Int = 3, followRequested: Boolean = false): MomentItem {
        val media = MomentMedia("https://media/$id.jpg", MomentMediaType.IMAGE)
        return MomentItem(
            momentId = id,
            channelKey = UserChannelKey("anna"),
            medias = listOf(media),
            mediaPreview = media,
            mediaPreviews = listOf(media),
            momentAdditionalData = MomentAdditionalData(
                location = null,
                date = Date(0),
                likeCount = likes,
                viewCount = 0,
                addedByUserInfo = MomentUserInfo(
                    userKey = "anna", userName = "Anna", isFollowingUser = false,
                    isFollowingRequested = followRequested, isFavorite = false, isPersonal = false, isPrivate = true,
                ),
                momentGroupInfo = MomentGroupInfo("g", "Group", false, false, false, null, false),
                isLiked = false,
                isViewed = false,
            ),
        )
    }

    @Test
    fun likeAndUnlikeMoveTheCountOfTheNamedMomentOnlyAndViewMarksIt() {
        val state = listOf(moment("a"), moment("b"))

        // A like and a view in one batch: moment a goes from 3 to 4 likes and is marked liked and
        // viewed, while b is returned untouched.
        val liked = reducer.reduce(state, listOf(MomentsDataChanged.Like("a"), MomentsDataChanged.View("a", "anna", "", "", Date())))
        assertEquals(4, liked[0].momentAdditionalData.likeCount)
        assertTrue(liked[0].momentAdditionalData.isLiked)
        assertTrue(liked[0].momentAdditionalData.isViewed)
        assertSame(state[1], liked[1])

        // Applied to the previous result, so the count goes back from 4 to 3.
        val unliked = reducer.reduce(liked, listOf(MomentsDataChanged.UnLike("a")))
        assertEquals(3, unliked[0].momentAdditionalData.likeCount)
        assertFalse(unliked[0].momentAdditionalData.isLiked)

        // A change for a moment that is not in the list leaves the list as it is.
        assertSame(state, reducer.reduce(state, listOf(MomentsDataChanged.Like("missing"))))
    }

    @Test
    fun deletedAndReportedMomentsLeaveTheList() {
        val state = listOf(moment("a"), moment("b"), moment("c"))

        val result = reducer.reduce(
            state,
            listOf(MomentsDataChanged.Delete("a"), MomentsDataChanged.Complaint("c", ComplaintReason.values().first())),
        )

        // Deleting a and complaining about c both remove their moment, leaving b alone in its
        // place.
        assertEquals(listOf("b"), result.map { it.momentId })
    }

    @Test
    fun followingTheAuthorClearsTheRequestAndFollowingTheGroupMarksOnlyTheGroup() {
        val state = listOf(moment("a", followRequested = true))

        // Starts from a moment with no pending request; FollowRequested on the author's channel
        // sets the flag.
        val requested = reducer.reduce(listOf(moment("a")), listOf(MomentsDataChanged.FollowRequested(UserChannelKey("anna"))))
        assertTrue(requested[0].momentAdditionalData.addedByUserInfo.isFollowingRequested)

        // Following the user channel sets isFollowingUser and clears the pending request, while
        // the group flag stays false.
        val followedUser = reducer.reduce(state, listOf(MomentsDataChanged.Followed(UserChannelKey("anna"))))
            .single().momentAdditionalData
        assertTrue(followedUser.addedByUserInfo.isFollowingUser)
        assertFalse(followedUser.addedByUserInfo.isFollowingRequested)
        assertFalse(followedUser.momentGroupInfo!!.isFollowingGroup)

        // The group key "g" matches the group info's first field, so only the group flag changes.
        val followedGroup = reducer.reduce(state, listOf(MomentsDataChanged.Followed(GroupChannelKey("g"))))
            .single().momentAdditionalData
        assertTrue(followedGroup.momentGroupInfo!!.isFollowingGroup)
        assertFalse(followedGroup.addedByUserInfo.isFollowingUser)

        // The state is rebuilt from the group-followed data, so the unfollow starts from a
        // followed group and must clear it.
        val unfollowed = reducer.reduce(listOf(followedGroup.let { state[0].copy(momentAdditionalData = it) }),
            listOf(MomentsDataChanged.UnFollowed(GroupChannelKey("g"))))
        assertFalse(unfollowed.single().momentAdditionalData.momentGroupInfo!!.isFollowingGroup)
    }
}

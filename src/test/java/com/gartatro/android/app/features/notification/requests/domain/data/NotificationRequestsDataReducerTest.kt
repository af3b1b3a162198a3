/*
 * Checks the requests list reducer, which takes the current invitations and a list of answered
 * command contracts and returns the invitations that remain. The five invitations come in three
 * kinds and share names on purpose. Each test shows that an answer removes only items of its own
 * kind that match its key, and that accept and reject of the same kind give the same result.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.app.features.notification.domain.NotificationUserGroupLocalView
import com.gartatro.android.app.features.notification.domain.NotificationUserLocalView
import com.gartatro.android.app.features.notification.domain.data.UserGroupJoinRequestRepositoryQuery
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** Answering follow requests, group invitations and join requests takes the answered items off the list. */
class NotificationRequestsDataReducerTest {

    private val reducer: NotificationRequestsDataReducer = NotificationRequestsDataReducerImpl()

    /**
     * Only the channel key and name vary. Every other field is fixed, so items differ only by key
     * and kind.
     */
    private fun user(key: String) = NotificationUserLocalView(
        channelKey = UserChannelKey(key), description = null, imageUrl = null, isPrivate = false,
        name = key, isFavorite = null, isOnline = null, followingInfo = null,
        hasNewMoments = false, hasNewPosts = false,
    )

    private fun group(key: String) = NotificationUserGroupLocalView(
        channelKey = GroupChannelKey(key), description = null, imageUrl = null, isPrivate = false,
        name = key, isFavorite = null, hasNewMoments = false, hasNewPosts = false,
    )

    /**
     * Ids 1 to 5 are distinct and every date is the same, so only kind and keys decide what an
     * answer removes. ann appears as follower, inviter and join requester, and hikers is the group
     * of all three group items.
     */
    private val followAnn = InvitationLocalView.FollowRequest(1, Date(0), user("ann"))
    private val followBob = InvitationLocalView.FollowRequest(2, Date(0), user("bob"))
    private val inviteToHikers = InvitationLocalView.UserGroupInvite(3, Date(0), group("hikers"), inviter = user("ann"))
    private val danWantsIn = InvitationLocalView.UserGroupJoinRequest(4, Date(0), group("hikers"), requester = user("dan"))
    private val annWantsIn = InvitationLocalView.UserGroupJoinRequest(5, Date(0), group("hikers"), requester = user("ann"))
    private val all: List<InvitationLocalView> = listOf(followAnn, followBob, inviteToHikers, danWantsIn, annWantsIn)

    @Test
    fun `a follow request answer removes only that user's follow request`() {
        // Accept and reject both drop followAnn only. annWantsIn stays even though it names the
        // same user.
        val expected = listOf(followBob, inviteToHikers, danWantsIn, annWantsIn)
        assertEquals(expected, reducer.reduce(all, listOf(NotificationCommandsContract.AcceptFollowRequest(UserChannelKey("ann")))))
        assertEquals(expected, reducer.reduce(all, listOf(NotificationCommandsContract.RejectFollowRequest(UserChannelKey("ann")))))
    }

    @Test
    fun `a group invitation answer matches the group, not the inviter`() {
        // Only inviteToHikers goes. The join requests to hikers stay, and the inviter being ann
        // does not make followAnn match.
        val expected = listOf(followAnn, followBob, danWantsIn, annWantsIn)
        assertEquals(expected, reducer.reduce(all, listOf(NotificationCommandsContract.AcceptGroupInvite(GroupChannelKey("hikers")))))
        assertEquals(expected, reducer.reduce(all, listOf(NotificationCommandsContract.RejectGroupInvite(GroupChannelKey("hikers")))))
    }

    @Test
    fun `a join request answer removes the request of every named user`() {
        // One query names the group by its key string and lists both requesters, so a single
        // command removes both join requests.
        val both = UserGroupJoinRequestRepositoryQuery("hikers", listOf("dan", "ann"))
        val expected = listOf(followAnn, followBob, inviteToHikers)
        assertEquals(expected, reducer.reduce(all, listOf(NotificationCommandsContract.AcceptGroupJoinRequest(both))))
        assertEquals(expected, reducer.reduce(all, listOf(NotificationCommandsContract.RejectGroupJoinRequest(both))))
    }

    @Test
    fun `an answer for an unknown key leaves the list as it was`() {
        val unknown: ChannelKey = UserChannelKey("nobody")
        // Compared by equality only, so the reducer may return a new list holding the same items.
        assertEquals(all, reducer.reduce(all, listOf(NotificationCommandsContract.AcceptFollowRequest(unknown))))
    }
}

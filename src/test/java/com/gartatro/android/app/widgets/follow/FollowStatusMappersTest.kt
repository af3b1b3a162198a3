/*
 * Checks the two mappers to FollowStatus: one for a user relation, where a pending request
 * outranks following and null means NONE, and one for a group relation type, where only FOLLOWER
 * means FOLLOWING.
 */
package com.gartatro.android.app.widgets.follow

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class FollowStatusMappersTest {

    /**
     * isMutual and isFavorite are fixed to false, so only the following and requested flags vary
     * between cases.
     */
    private fun info(following: Boolean, requested: Boolean) =
        UserFollowingInfo("me", "them", following, requested, isMutual = false, isFavorite = false)

    @Test
    fun aPendingRequestWinsOverFollowingAndNoInfoMeansNotFollowing() {
        val mapper = UserFollowStatusMapper()

        // With both flags true the result is FOLLOW_REQUESTED, not FOLLOWING.
        assertEquals(FollowStatus.FOLLOW_REQUESTED, mapper.map(info(following = true, requested = true)))
        assertEquals(FollowStatus.FOLLOWING, mapper.map(info(following = true, requested = false)))
        assertEquals(FollowStatus.NONE, mapper.map(info(following = false, requested = false)))
        assertEquals(FollowStatus.NONE, mapper.map(null))
    }

    @Test
    fun onlyAFollowerRelationFollowsAGroup() {
        val mapper = GroupFollowStatusMapper()

        assertEquals(FollowStatus.FOLLOWING, mapper.map(UserGroupView.Relation.Type.FOLLOWER))
        // Being a member does not count as following.
        assertEquals(FollowStatus.NONE, mapper.map(UserGroupView.Relation.Type.MEMBER))
        assertEquals(FollowStatus.NONE, mapper.map(UserGroupView.Relation.Type.NONE))
    }
}

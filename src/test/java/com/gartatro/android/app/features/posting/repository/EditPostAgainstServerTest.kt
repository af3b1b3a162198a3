package com.gartatro.android.app.features.posting.repository

import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepositoryImpl
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model.PostingUiUpdatePostData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model.UpdatePostState
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Editing a post with the repository the application hands the posting screens, against
 * the replacement server: the new caption, comments switched off and the narrower sharing reach
 * the owner's post.
 */
@RunWith(RobolectricTestRunner::class)
class EditPostAgainstServerTest : RealAppTest() {

    @Test
    fun theEditReachesTheOwnersPost() {
        val me = server.store.newUser("poster")
        val post = RealApp.post(me, "Morning")
        RealApp.signIn(me)
        // As the application joins it for the posting screens.
        val repository = PostingUiUpdatePostRepositoryImpl(UpdatePostRepositoryImpl(PostActionsAPI.instance()), app.gartatroPostDbRepository)

        repository.updatePost(
            PostingUiUpdatePostData(
                post.key,
                UpdatePostState("Morning", null, false, PostSharingAccess.EVERYONE),
                UpdatePostState("Evening at the #harbour", null, true, PostSharingAccess.MUTUAL_FOLLOWERS),
            )
        ).blockingAwait(20, TimeUnit.SECONDS)

        synchronized(server.store) {
            assertEquals("Evening at the #harbour", post.caption)
            assertEquals(true, post.commentsDisabled)
            assertEquals("mutual_followers", post.sharing)
        }
    }
}

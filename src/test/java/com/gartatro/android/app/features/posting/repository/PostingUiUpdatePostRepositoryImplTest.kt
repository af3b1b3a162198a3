/*
 * Tests the posting UI's update repository with two hand-made collaborators. A server stub records
 * each UpdatePostData and returns a chosen Completable. A local store, built with
 * java.lang.reflect.Proxy, serves one fixed post and records each post written back. The shared
 * edit changes the caption, adds a place, switches comments off and narrows sharing, which lets
 * the tests check how each field reaches the request and the stored post. The failure cases show
 * that neither a server error nor a missing local post leads to a write.
 */
package com.gartatro.android.app.features.posting.repository

import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.common_models.posts.Place
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.model.GartatroChannelKey
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostLocation
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post.model.GartatroPostUser
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.post.model.PostLocationTerm
import com.gartatro.android.app.features.posteditor.repository.UpdatePostData
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepository
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model.PostingUiUpdatePostData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model.UpdatePostState
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.common.location.Coordinates
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Editing a post: the edit goes to the server as the difference between the old and new
 * state, and only after the server accepted it into the locally stored post.
 */
class PostingUiUpdatePostRepositoryImplTest {

    /**
     * Holds every edit request the server stub was subscribed for, in order.
     */
    private val sent = mutableListOf<UpdatePostData>()
    /**
     * Holds every post the local store was asked to write.
     */
    private val stored = mutableListOf<GartatroPost>()

    private fun server(result: Completable) = object : UpdatePostRepository {
        // Because of defer, the request is recorded only when the returned Completable is
        // subscribed, and the chosen result follows right after.
        override fun updatePost(data: UpdatePostData): Completable = Completable.defer { sent += data; result }
    }

    /**
     * Only requestPost and updateOrInsertPost are answered; any other method fails, so the tests
     * also show that the repository calls nothing else. requestPost ignores its argument and wraps
     * the given post, or returns Optional.None when the post is null.
     */
    private fun localStore(post: GartatroPost?): GartatroPostDbRepository = Proxy.newProxyInstance(
        GartatroPostDbRepository::class.java.classLoader, arrayOf(GartatroPostDbRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "requestPost" -> Single.just(post?.toOptional() ?: Optional.None)
            "updateOrInsertPost" -> Completable.fromAction { stored += args[0] as GartatroPost }
            else -> error("${method.name} not expected")
        }
    } as GartatroPostDbRepository

    /**
     * A place at 52.5, 13.4 named Harbour, with the address Quay 1 and the terms Quay and Harbour.
     */
    private val place = PostLocation(Coordinates(52.5, 13.4), "Harbour", "Quay 1", listOf(PostLocationTerm("Quay"), PostLocationTerm("Harbour")))
    /**
     * The old state comes first and the new state second. The third value switches from false to
     * true, and that shows up as disableComments=true in the request and as commenting disabled in
     * the stored post.
     */
    private val edit = PostingUiUpdatePostData(
        "p1",
        UpdatePostState("Morning", null, false, PostSharingAccess.EVERYONE),
        UpdatePostState("Evening", place, true, PostSharingAccess.MUTUAL_FOLLOWERS)
    )

    /**
     * The stored post starts with the caption Morning, commenting enabled, sharing EVERYONE and no
     * location.
     */
    private fun storedPost() = GartatroPost(
        postKey = "p1", originalPostKey = "p1", shareData = null, preview = GartatroPostMedia.Image(emptyList()),
        medias = emptyList(), likeCount = 0, shareCount = 0, commentCount = 0, likedByAvatarsUrls = emptyList(),
        isCommentingEnabled = true, isSharingEnabled = true, sharingAccess = PostSharingAccess.EVERYONE,
        isSaved = false, isLiked = false, followUserStatus = null, isBlockingUser = false, isFollowingGroup = false,
        user = GartatroPostUser(GartatroChannelKey.UserKey("u1"), "poster", false, false), group = null,
        userAvatarUrl = null, location = null, timestamp = Date(0), caption = "Morning"
    )

    @Test
    fun anEditSendsOnlyTheChangesThenUpdatesTheStoredPost() {
        PostingUiUpdatePostRepositoryImpl(server(Completable.complete()), localStore(storedPost()))
            .updatePost(edit).blockingAwait()

        val request = sent.single().request
        assertEquals("p1", sent.single().postKey)
        assertEquals("Evening", request.description)
        assertEquals(true, request.disableComments)
        // MUTUAL_FOLLOWERS in the UI state goes to the server as FOLLOWERS.
        assertEquals(PostView.SharingAccess.FOLLOWERS, request.sharingAccess)
        // The place is sent with its coordinates, its name and the text of each term; the address
        // Quay 1 is not part of the request.
        assertEquals(FieldUpdate.SetValue(Place(52.5, 13.4, "Harbour", listOf("Quay", "Harbour"))), request.geoLocation)

        val post = stored.single()
        assertEquals("Evening", post.caption)
        assertEquals(false, post.isCommentingEnabled)
        assertEquals(PostSharingAccess.MUTUAL_FOLLOWERS, post.sharingAccess)
        // The stored location keeps only the coordinates and the name.
        assertEquals(GartatroPostLocation(Coordinates(52.5, 13.4), "Harbour"), post.location)
    }

    @Test
    fun unchangedFieldsAreNotSentAndUnsetOnesKeepTheStoredValues() {
        // Old and new states share the same place, and neither sets comments or sharing; only the
        // caption differs.
        val captionOnly = PostingUiUpdatePostData(
            "p1", UpdatePostState("Morning", place, null, null), UpdatePostState("Noon", place, null, null)
        )
        PostingUiUpdatePostRepositoryImpl(server(Completable.complete()), localStore(storedPost().copy(isCommentingEnabled = false)))
            .updatePost(captionOnly).blockingAwait()

        val request = sent.single().request
        assertEquals("Noon", request.description)
        // A null flag in the new state is not sent, and geoLocation stays null because the place
        // is unchanged.
        assertNull(request.disableComments)
        assertNull(request.sharingAccess)
        assertNull(request.geoLocation)
        // Comments stay disabled from the stored copy even though nothing about comments was sent.
        assertEquals(false, stored.single().isCommentingEnabled)
        assertEquals(PostSharingAccess.EVERYONE, stored.single().sharingAccess)
    }

    @Test
    fun aRejectedEditOrAPostNotStoredLocallyLeavesTheLocalStoreAlone() {
        // On a Completable, blockingGet returns the error it ended with, or null, instead of
        // throwing.
        val rejected = PostingUiUpdatePostRepositoryImpl(server(Completable.error(IllegalStateException("post_not_found"))), localStore(storedPost()))
            .updatePost(edit).blockingGet()
        assertEquals("post_not_found", rejected?.message)

        PostingUiUpdatePostRepositoryImpl(server(Completable.complete()), localStore(null)).updatePost(edit).blockingAwait()

        // Both edits reached the server, the rejected one included.
        assertEquals(2, sent.size)
        // The rejected edit was not written back, and a post missing from the local store is not
        // inserted.
        assertTrue(stored.isEmpty())
    }
}

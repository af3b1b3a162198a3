/*
 * Runs PostingServiceSessionImpl over a real in-memory Room database through
 * PostingServiceDbRepositoryImpl, with the media and publishing services replaced by recording
 * proxies. Each session built here shares that one repository, so a second session finds what an
 * earlier one stored. Both proxies write into one call log, and the tests check post state by
 * reading post ids back per readiness type.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderStub
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.repository.PostingServiceDbRepositoryImpl
import io.reactivex.Completable
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The posting screens' session: one open post that survives the screen, is published as a
 * draft only once its kind is chosen, and is dropped when cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class PostingServiceSessionImplTest {

    /**
     * Room rejects queries on the main thread unless allowMainThreadQueries is set, and these
     * tests call the repository blockingly from the Robolectric test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), GartaTroAppDataBase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * The same schedulers instance goes to the repository here and to every session built by
     * session().
     */
    private val schedulers = GartatroApplicationMobileSchedulersProviderStub()
    private val repository = PostingServiceDbRepositoryImpl(db, schedulers)
    /**
     * Ordered log of proxy calls, each as "methodName firstArgument", shared by both recording
     * proxies.
     */
    private val calls = mutableListOf<String>()

    /**
     * Builds a dynamic proxy for an interface that logs each call instead of doing work; a method
     * with no arguments logs as "name null".
     */
    private fun <T> recording(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val call = "${method.name} ${args?.firstOrNull()}"
            // A Completable-returning method logs only when the Completable is subscribed, so a
            // returned but unsubscribed Completable leaves no entry; any other method logs at once
            // and returns null.
            if (method.returnType == Completable::class.java) Completable.fromAction { calls += call } else { calls += call; null }
        }
    )

    /**
     * Each call makes a fresh session, which is how these tests reopen the posting flow over the
     * stored state.
     */
    private fun session() = PostingServiceSessionImpl(
        repository, recording(MediaManagementService::class.java), recording(PostPublishingService::class.java), schedulers
    )

    /**
     * Blocking read of the ids of posts stored with the given readiness type.
     */
    private fun ids(readiness: PostReadinessType) = repository.requestPostsByReadinessType(readiness).blockingGet()

    @After
    fun closeDb() = db.close()

    @Test
    fun theOpenPostIsResumedAndPublishedAsADraftOnceItsKindIsChosen() {
        val first = session()
        first.setPostRoleType(PostRoleType.UNKNOWN).blockingAwait()
        // single() fails unless exactly one session post exists after the first role is set.
        val postId = ids(PostReadinessType.SESSION).single()

        val resumed = session()
        // Publishing while the role is still UNKNOWN must fail; blockingAwait rethrows the
        // IllegalStateException, and runCatching captures it.
        assertTrue(runCatching { resumed.publishPost().blockingAwait() }.exceptionOrNull() is IllegalStateException)
        // The failed publish leaves the same id in SESSION, so the second session resumed the
        // first one's post rather than creating another.
        assertEquals(listOf(postId), ids(PostReadinessType.SESSION))

        resumed.setPostRoleType(PostRoleType.STORY).blockingAwait()
        resumed.publishPost().blockingAwait()
        // After STORY is chosen, the publish moves that same id to DRAFT.
        assertEquals(listOf(postId), ids(PostReadinessType.DRAFT))
        assertEquals(emptyList<String>(), ids(PostReadinessType.SESSION))
    }

    @Test
    fun leftoverSessionsAreMergedIntoTheLastAndACancelledPostIsDropped() {
        // Three session posts are stored before any session exists.
        listOf("a", "b", "c").forEach { repository.putSession(it).blockingAwait() }

        val session = session()
        session.setPostRoleType(PostRoleType.POST).blockingAwait()
        // Which of the three survives is not fixed by the test, so the kept id is read back.
        val kept = ids(PostReadinessType.SESSION).single()
        // The other two are merged away, each with one clearTemporaryFiles call; sorting ignores
        // their order. If "c" is kept, the log must be "clearTemporaryFiles a" then
        // "clearTemporaryFiles b" and nothing else.
        assertEquals(listOf("a", "b", "c").filter { it != kept }.map { "clearTemporaryFiles $it" }, calls.sorted())

        calls.clear()
        session.cancelPost().blockingAwait()
        // Cancelling stops monitoring, then media processing, then clears files, in exactly this
        // order and only for the kept post.
        assertEquals(listOf("stopMonitoring $kept", "stopMediaProcessing $kept", "clearTemporaryFiles $kept"), calls)
        assertEquals(emptyList<String>(), ids(PostReadinessType.SESSION))
    }
}

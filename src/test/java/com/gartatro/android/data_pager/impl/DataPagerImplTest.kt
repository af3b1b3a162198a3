/*
 * Tests DataPagerImpl over an in-memory repository of two pages and a
 * DefaultDataStateListManagerImpl. Refresh replaces the list with the first page, loadNextPage
 * appends the next page, and a failing page shows as an Error state before Idle. setUp collects
 * the pager's states and the list's contents into synchronized lists, because emissions come from
 * the pager's thread and from the main looper. awaitIdleAfter waits by state count, which fixes
 * how many states each call is expected to add.
 */
package com.gartatro.android.data_pager.impl

import android.os.Looper
import com.gartatro.android.data_pager.DataPageRepository
import com.gartatro.android.data_pager.DataPagerState
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataPagerImplTest {

    /**
     * Pages in order; invalidating the cache starts again from the first one.
     */
    private inner class Pages(vararg val pages: List<String>) : DataPageRepository<List<String>> {
        var next = 0
        var failure: Throwable? = null

        /**
         * defer reads failure and the index again at each subscription. A failure returns before
         * pages[next++], so the index moves only on success.
         */
        override fun requestNextPage(): Single<List<String>> = Single.defer {
            failure?.let { Single.error(it) } ?: Single.just(pages[next++])
        }

        override fun invalidateCache(): Completable = Completable.fromAction { next = 0 }

        /**
         * With two pages this is true for next 0 and 1, and false once the second page has been
         * taken.
         */
        override fun hasNextPage(): Single<Boolean> = Single.fromCallable { next < pages.size }
    }

    private val repository = Pages(listOf("a", "b"), listOf("c"))
    private val list = DefaultDataStateListManagerImpl<String>()
    private val pager = DataPagerImpl(repository, list)
    private val states: MutableList<DataPagerState> = Collections.synchronizedList(mutableListOf())
    private val lists: MutableList<List<String>> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        // The expected state lists start with Idle, the state the pager gives on subscription.
        pager.observe().subscribe { states += it }
        list.observe().subscribe { lists += it }
    }

    /**
     * The pager runs its work on its own thread and ends it on the main thread.
     */
    private fun awaitIdleAfter(count: Int) {
        val deadline = System.currentTimeMillis() + 5_000
        // Waits for both enough states and a final Idle. For example, after the first refresh, 3
        // means Idle, Refreshing, Idle.
        while (states.size < count || states.last() != DataPagerState.Idle) {
            check(System.currentTimeMillis() < deadline) { "pager states: $states" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun refreshReplacesTheListAndNextPagesAreAppendedUntilNoneIsLeft() {
        pager.refresh().blockingAwait()
        awaitIdleAfter(3)
        pager.loadNextPage().blockingAwait()
        awaitIdleAfter(5)
        // No page is left: the repository is not asked again and the list stays.
        pager.loadNextPage().blockingAwait()
        awaitIdleAfter(7)
        pager.refresh().blockingAwait()
        awaitIdleAfter(9)

        // The second refresh resets the index through invalidateCache and gives ["a", "b"] again.
        // The loadNextPage with nothing left adds no list.
        assertEquals(listOf(listOf("a", "b"), listOf("a", "b", "c"), listOf("a", "b")), lists)
        assertEquals(
            listOf(
                DataPagerState.Idle, DataPagerState.Refreshing, DataPagerState.Idle,
                DataPagerState.LoadingPage, DataPagerState.Idle,
                DataPagerState.LoadingPage, DataPagerState.Idle,
                DataPagerState.Refreshing, DataPagerState.Idle
            ),
            states
        )
    }

    @Test
    fun aFailedPageIsReportedAsErrorAndThePagerGoesBackToIdle() {
        val failure = IllegalStateException("offline")
        repository.failure = failure

        pager.refresh().blockingAwait()
        awaitIdleAfter(4)
        repository.failure = null
        pager.loadNextPage().blockingAwait()
        awaitIdleAfter(6)

        assertEquals(
            listOf(
                DataPagerState.Idle, DataPagerState.Refreshing, DataPagerState.Error(failure), DataPagerState.Idle,
                DataPagerState.LoadingPage, DataPagerState.Idle
            ),
            states
        )
        // The failed refresh adds no list. The index is still 0 afterwards, so the next
        // loadNextPage gives the first page.
        assertEquals(listOf(listOf("a", "b")), lists)
    }
}

/*
 * Loads pages from a repository and hands each to a publisher, while tracking a DataPagerState
 * that observers can watch. refresh and loadNextPage each queue a Completable chain on a shared
 * sequence and return at once. refresh clears the sequence first, while loadNextPage queues only
 * when the sequence is empty. A failure is recorded as an Error state and swallowed, and the chain
 * then sets Idle.
 */
package com.gartatro.android.data_pager.impl

import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.data_holder.impl.DefaultSequenceCompletableFabric
import com.gartatro.android.data_pager.DataPageRepository
import com.gartatro.android.data_pager.DataPager
import com.gartatro.android.data_pager.DataPagerState
import com.gartatro.android.data_pager.DataStatePublisher

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

open class DataPagerImpl<R>(
    private val repository: DataPageRepository<R>,
    private val dataStatePublisher: DataStatePublisher<R>
) : DataPager {

    private var state = ObservableAny<DataPagerState>(DataPagerState.Idle)
    private val subscriptionContainer = CompositeDisposable()
    private val sequence = DefaultSequenceCompletableFabric(subscriptionContainer).sequence

    /**
     * distinctUntilChanged drops repeats. The object states always equal themselves, and Error
     * compares by its throwable, so the same error set twice is emitted once.
     */
    override fun observe(): Observable<DataPagerState> {
        return state.observe()
            .distinctUntilChanged()
    }

    /**
     * forceUpdated is true from refresh and false from loadNextPage. Publishing starts only after
     * the repository's page arrives.
     */
    private fun requestNextPage(forceUpdated: Boolean): Completable {
        return repository.requestNextPage()
            .flatMapCompletable { dataPageInfo ->
                dataStatePublisher.publish(dataPageInfo, forceUpdated)
            }
    }

    /**
     * Returning true tells onErrorComplete to swallow every error once it is recorded as Error.
     */
    private fun handleError(throwable: Throwable): Boolean {
        state.update {
            DataPagerState.Error(
                throwable
            )
        }
        return true
    }

    override fun refresh(): Completable {
        sequence.apply {
            clear()
            add(
                updateState(DataPagerState.Refreshing)
                    .andThen(repository.invalidateCache())
                    .andThen(requestNextPage(true))
                    .onErrorComplete { handleError(it) }
                    .andThen(updateState(DataPagerState.Idle))
            )
        }
        return Completable.complete()
    }

    override fun loadNextPage(): Completable {
        if (sequence.isEmpty()) {
            sequence.add(
                hasNextPage()
                    .flatMapCompletable { hasNextPageBool ->
                        if (hasNextPageBool) requestNextPage(false)
                        else Completable.complete()
                    }
                    .onErrorComplete { handleError(it) }
                    .andThen(updateState(DataPagerState.Idle))
            )
        }
        return Completable.complete()
    }

    private fun updateState(newState: DataPagerState): Completable {
        return Completable.fromAction {
            state.update { newState }
        }
    }

    /**
     * Reads one state value, and only Idle proceeds: the state switches to LoadingPage before the
     * repository is asked. Any other state, for example Refreshing, yields false, so no page is
     * requested. An empty state stream counts as Idle.
     */
    private fun hasNextPage(): Single<Boolean> {
        return state.observe()
            .defaultIfEmpty(DataPagerState.Idle)
            .take(1)
            .flatMapSingle { dataPagerState ->
                if (dataPagerState == DataPagerState.Idle) {
                    updateState(DataPagerState.LoadingPage)
                        .andThen(repository.hasNextPage())
                } else Single.just(false)
            }
            .first(false)
    }
}

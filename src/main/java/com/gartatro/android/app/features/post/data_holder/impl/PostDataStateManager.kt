/*
 * Wraps an outer publisher and monitor and mirrors their post list locally. Publishing first goes
 * through the wrapped publisher and then updates a local subject. Observers see that subject
 * merged with the wrapped monitor's stream.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.PostsDataStateMonitor
import com.gartatro.android.app.features.post.data_holder.PostsDataStatePublisher
import com.gartatro.android.app.features.post.model.GartatroPost

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class PostDataStateManager(
    private val postsDataStatePublisher: PostsDataStatePublisher,
    private val postsDataStateMonitor: PostsDataStateMonitor
) : PostsDataStateMonitor, PostsDataStatePublisher {

    /**
     * Holds the latest locally published list and replays it to each new subscriber; it starts
     * with no value.
     */
    private val postData = BehaviorSubject.create<List<GartatroPost>>()

    override fun observe(): Observable<List<GartatroPost>> {
        // postData is subscribed first, so when it holds a list, that list arrives before the
        // monitor's. Consecutive equal lists are dropped.
        return Observable.merge(
            postData,
            postsDataStateMonitor.observe()
        ).distinctUntilChanged()
    }

    override fun publish(stateUpdate: List<GartatroPost>, forceUpdate: Boolean): Completable {
        return postsDataStatePublisher.publish(stateUpdate, forceUpdate)
            .andThen(
                Completable.defer {
                    // Deferred so that the branch and the read of the current state run only after
                    // the wrapped publish completes, and again on each subscription.
                    if (forceUpdate) {
                        Completable.fromAction { postData.onNext(stateUpdate) }
                    } else {
                        // Append the update to the currently observed state
                        observe()
                            .defaultIfEmpty(listOf())
                            .take(1)
                            .flatMapCompletable {actualState ->
                                Completable.fromAction {
                                    // Copies the state before appending, so lists already emitted
                                    // are not changed. Nothing is de-duplicated, so [A, B] plus
                                    // [B] becomes [A, B, B].
                                    val publishedState = actualState
                                        .toMutableList()
                                        .apply { addAll(stateUpdate) }
                                    postData.onNext(publishedState)
                                }
                            }
                    }
                }
            )

    }
}

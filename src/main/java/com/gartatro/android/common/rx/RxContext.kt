package com.gartatro.android.common.rx

import com.gartatro.android.common.extensions.execute
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription
import timber.log.Timber

/**
 * Implementers supply a disposable container and a schedulers provider. Every launch overload
 * defaults to these, so work subscribes on io() and delivers results on main() unless the caller
 * overrides them.
 */
interface RxContext {

    val rxDisposables: CompositeDisposable

    val rxSchedulersProvider: SchedulersProvider

    /**
     * By default errors are only logged through Timber. Pass onError when the caller must react to
     * a failure.
     */
    fun Completable.launch(subscribeScheduler: Scheduler = rxSchedulersProvider.io(),
                           observeScheduler: Scheduler = rxSchedulersProvider.main(),
                           subscriptionContainer: CompositeDisposable = rxDisposables,
                           onSubscribe: ((Disposable) -> Unit) = {},
                           onComplete: () -> Unit = {},
                           onError: (Throwable) -> Unit = { Timber.e(it) },
                           finally: () -> Unit = {}) =
            execute(subscribeScheduler, observeScheduler, subscriptionContainer, onSubscribe, onComplete, onError, finally)


    /**
     * A Flowable hands out a Subscription rather than a Disposable, so onSubscribe here is a
     * Consumer of Subscription.
     */
    fun <T> Flowable<T>.launch(subscribeScheduler: Scheduler = rxSchedulersProvider.io(),
                               observeScheduler: Scheduler = rxSchedulersProvider.main(),
                               subscriptionContainer: CompositeDisposable = rxDisposables,
                               onSubscribe: Consumer<in Subscription> = Consumer {},
                               onSuccess: (T) -> Unit = {},
                               onError: (Throwable) -> Unit = { Timber.e(it) },
                               finally: () -> Unit = {}) =
            execute(subscribeScheduler, observeScheduler, subscriptionContainer, onSubscribe, onSuccess, onError, finally)


    /**
     * An empty Maybe ends through onComplete, not onSuccess, so a caller that must handle absence
     * has to pass onComplete.
     */
    fun <T> Maybe<T>.launch(subscribeScheduler: Scheduler = rxSchedulersProvider.io(),
                            observeScheduler: Scheduler = rxSchedulersProvider.main(),
                            subscriptionContainer: CompositeDisposable = rxDisposables,
                            onSubscribe: (Disposable) -> Unit = {},
                            onSuccess: (T) -> Unit = {},
                            onError: (Throwable) -> Unit = { Timber.e(it) },
                            finally: () -> Unit = {},
                            onComplete: () -> Unit = {}) =
            execute(subscribeScheduler, observeScheduler, subscriptionContainer, onSubscribe, onSuccess, onError, finally, onComplete)


    fun <T> Observable<T>.launch(subscribeScheduler: Scheduler = rxSchedulersProvider.io(),
                                 observeScheduler: Scheduler = rxSchedulersProvider.main(),
                                 subscriptionContainer: CompositeDisposable = rxDisposables,
                                 onSubscribe: (Disposable) -> Unit = {},
                                 onNext: (T) -> Unit = {},
                                 onError: (Throwable) -> Unit = { Timber.e(it) },
                                 finally: () -> Unit = {}) =
            execute(subscribeScheduler, observeScheduler, subscriptionContainer, onSubscribe, onNext, onError)


    fun <T> Single<T>.launch(subscribeScheduler: Scheduler = rxSchedulersProvider.io(),
                             observeScheduler: Scheduler = rxSchedulersProvider.main(),
                             subscriptionContainer: CompositeDisposable = rxDisposables,
                             onSubscribe: (Disposable) -> Unit = {},
                             onSuccess: (T) -> Unit = {},
                             onError: (Throwable) -> Unit = { Timber.e(it) },
                             finally: () -> Unit = {}) =
            execute(subscribeScheduler, observeScheduler, subscriptionContainer, onSubscribe, onSuccess, onError, finally)


    /**
     * Subscription and observation both happen on main(), so action runs on the main thread. An
     * exception it throws reaches the default onError and is logged, not rethrown.
     */
    fun launchOnMainThread(subscriptionContainer: CompositeDisposable = rxDisposables, action: () -> Unit) = Completable
            .fromCallable { action() }
            .launch(subscribeScheduler = rxSchedulersProvider.main(), subscriptionContainer = subscriptionContainer)
}

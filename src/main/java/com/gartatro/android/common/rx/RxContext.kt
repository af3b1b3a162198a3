/*
 * Gives any implementer launch helpers that pass an Rx source, two schedulers, a
 * CompositeDisposable and callbacks to the execute extension. Defaults come from the two abstract
 * members: subscribeScheduler is rxSchedulersProvider.io(), observeScheduler is main(), the
 * container is rxDisposables, and onError logs through Timber. The receiver-style launch
 * extensions forward their arguments and fold any extra do-callbacks into the main ones. The
 * launch(source) overloads and launchOnMainThread fix most arguments and route through execute or
 * these extensions.
 */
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
 * Implementers supply only the two properties below; every launch default reads them at call time.
 */
interface RxContext {

    /**
     * Every helper uses this container unless a subscriptionContainer is passed. The
     * launch(source) overloads offer no such parameter, so they always use it.
     */
    val rxDisposables: CompositeDisposable

    /**
     * Only io() and main() are read from this provider in this interface.
     */
    val rxSchedulersProvider: SchedulersProvider

    /**
     * A Completable carries no value, so onComplete takes no argument; all arguments reach execute
     * unchanged.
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
     * Unlike the other variants, onSubscribe is a Consumer of the reactive-streams Subscription
     * rather than a lambda taking a Disposable, and it defaults to an empty Consumer.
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
     * A Maybe may finish without a value, so onComplete is passed after finally for that case,
     * while onSuccess handles a value.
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


    /**
     * doOnNext and onNext are fused into one lambda, so for each item doOnNext runs first, then
     * onNext. finally is passed by name, leaving any other execute parameters at their defaults.
     */
    fun <T> Observable<T>.launch(subscribeScheduler: Scheduler = rxSchedulersProvider.io(),
                                 observeScheduler: Scheduler = rxSchedulersProvider.main(),
                                 subscriptionContainer: CompositeDisposable = rxDisposables,
                                 onSubscribe: (Disposable) -> Unit = {},
                                 onNext: (T) -> Unit = {},
                                 onError: (Throwable) -> Unit = { Timber.e(it) },
                                 finally: () -> Unit = {},
                                 doOnNext: (T) -> Unit = {}) =
            execute(subscribeScheduler, observeScheduler, subscriptionContainer, onSubscribe, { doOnNext(it); onNext(it) }, onError,
                    finally = finally)


    /**
     * Each do-callback is folded into its partner and runs first: doOnSubscribe before
     * onSubscribe, doOnSuccess before onSuccess, doOnError before onError, doOnDispose before
     * finally. So execute receives only four callbacks.
     */
    fun <T> Single<T>.launch(subscribeScheduler: Scheduler = rxSchedulersProvider.io(),
                             observeScheduler: Scheduler = rxSchedulersProvider.main(),
                             subscriptionContainer: CompositeDisposable = rxDisposables,
                             onSubscribe: (Disposable) -> Unit = {},
                             onSuccess: (T) -> Unit = {},
                             onError: (Throwable) -> Unit = { Timber.e(it) },
                             finally: () -> Unit = {},
                             doOnSubscribe: (Disposable) -> Unit = {},
                             doOnSuccess: (T) -> Unit = {},
                             doOnError: (Throwable) -> Unit = {},
                             doOnDispose: () -> Unit = {}) =
            execute(subscribeScheduler, observeScheduler, subscriptionContainer, { doOnSubscribe(it); onSubscribe(it) },
                    { doOnSuccess(it); onSuccess(it) }, { doOnError(it); onError(it) }, { doOnDispose(); finally() })


    /**
     * The call form launch(source, ...): the source comes first and every callback is optional. For an
     * Observable, onEach and doOnNext are further names of onNext. For a Single, onEach and onCompleted
     * are further names of onSuccess, onBeforeExecuted of onSubscribe, and doOnDispose and onTerminated
     * run when the work ends (success, error or dispose).
     */
    fun <T> launch(observable: Observable<T>,
                   onSubscribe: (Disposable) -> Unit = {},
                   onNext: (T) -> Unit = {},
                   onError: (Throwable) -> Unit = { Timber.e(it) },
                   onComplete: () -> Unit = {},
                   onEach: (T) -> Unit = {},
                   doOnNext: (T) -> Unit = {}) =
            observable.execute(rxSchedulersProvider.io(), rxSchedulersProvider.main(), rxDisposables, onSubscribe,
                    { onNext(it); onEach(it); doOnNext(it) }, onError, onComplete)

    /**
     * Delegates to Single.launch, so schedulers and container keep their io(), main() and
     * rxDisposables defaults. For a value, onSuccess, onEach and onCompleted run in that order.
     * For subscribe, onSubscribe runs before onBeforeExecuted.
     */
    fun <T> launch(single: Single<T>,
                   onSubscribe: (Disposable) -> Unit = {},
                   onSuccess: (T) -> Unit = {},
                   onError: (Throwable) -> Unit = { Timber.e(it) },
                   onBeforeExecuted: (Disposable) -> Unit = {},
                   onEach: (T) -> Unit = {},
                   onCompleted: (T) -> Unit = {},
                   doOnDispose: () -> Unit = {},
                   onTerminated: () -> Unit = {}) =
            single.launch(onSubscribe = { onSubscribe(it); onBeforeExecuted(it) },
                    onSuccess = { onSuccess(it); onEach(it); onCompleted(it) },
                    onError = onError,
                    finally = { doOnDispose(); onTerminated() })

    /**
     * Only onComplete and onError can be set here; schedulers and container come from the
     * Completable.launch defaults.
     */
    fun launch(completable: Completable,
               onComplete: () -> Unit = {},
               onError: (Throwable) -> Unit = { Timber.e(it) }) =
            completable.launch(onComplete = onComplete, onError = onError)


    /**
     * fromCallable turns an exception thrown by action into an error signal, which reaches the
     * default onError and is logged by Timber. subscribeScheduler is main() and observeScheduler
     * keeps its main() default, so action runs on the main scheduler.
     */
    fun launchOnMainThread(subscriptionContainer: CompositeDisposable = rxDisposables, action: () -> Unit) = Completable
            .fromCallable { action() }
            .launch(subscribeScheduler = rxSchedulersProvider.main(), subscriptionContainer = subscriptionContainer)
}

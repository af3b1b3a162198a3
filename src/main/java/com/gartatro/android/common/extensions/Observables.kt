/*
 * RxJava extension helpers that run a stream with a subscribe scheduler (default Schedulers.io())
 * and an observe scheduler (default Android main thread). Each execute overload applies
 * transformSubscription first and then subscribes the given callbacks. Each overload also
 * registers the resulting Disposable in the caller's CompositeDisposable, so clearing that
 * container cancels the work. The remaining functions adapt values or streams: wrapping nullables,
 * pairing Singles, replacing errors, conditional failure, truncated toString and first-item side
 * effects.
 */
package com.gartatro.android.common.extensions

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription
import timber.log.Timber
import kotlin.jvm.Volatile
import kotlin.math.min

fun <T> Single<T>.execute(
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread(),
    subscriptionContainer: CompositeDisposable,
    onSubscribe: (Disposable) -> Unit = {},
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = { Timber.e("Request failed with following error:\n$it") },
    `finally`: () -> Unit = {}
) {
    // doFinally sits after observeOn, so `finally` runs on the observe scheduler after onSuccess
    // or onError, and also when the container disposes the subscription.
    subscriptionContainer.add(
        transformSubscription(subscribeScheduler, observeScheduler)
            .doOnSubscribe(onSubscribe)
            .doFinally(`finally`)
            .subscribe(onSuccess, onError)
    )
}

fun <T> Maybe<T>.execute(
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread(),
    subscriptionContainer: CompositeDisposable,
    onSubscribe: (Disposable) -> Unit = {},
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = { Timber.e("Request failed with following error:\n$it") },
    `finally`: () -> Unit = {},
    onComplete: () -> Unit = {}
) {
    subscriptionContainer.add(
        transformSubscription(subscribeScheduler, observeScheduler)
            .doOnSubscribe(onSubscribe)
            .doFinally(`finally`)
            .subscribe(onSuccess, onError, onComplete)
    )
}

fun <T> Observable<T>.execute(
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread(),
    subscriptionContainer: CompositeDisposable,
    onSubscribe: (Disposable) -> Unit = {},
    onNext: (T) -> Unit = {},
    onError: (Throwable) -> Unit = { Timber.e("Request failed with following error:\n$it") },
    onComplete: () -> Unit = {},
    `finally`: () -> Unit = {}
) {
    subscriptionContainer.add(
        transformSubscription(subscribeScheduler, observeScheduler)
            .doOnSubscribe(onSubscribe)
            .doFinally(`finally`)
            .subscribe(onNext, onError, onComplete)
    )
}

fun <T> Flowable<T>.execute(
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread(),
    subscriptionContainer: CompositeDisposable,
    onSubscribe: Consumer<in Subscription> = Consumer { },
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = { Timber.e("Request failed with following error:\n$it") },
    `finally`: () -> Unit = {}
) {
    subscriptionContainer.add(
        transformSubscription(subscribeScheduler, observeScheduler)
            .doOnSubscribe(onSubscribe)
            .doFinally(`finally`)
            .subscribe(onSuccess, onError)
    )
}

fun Completable.execute(
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread(),
    subscriptionContainer: CompositeDisposable,
    onSubscribe: (Disposable) -> Unit = {},
    onComplete: () -> Unit = {},
    onError: (Throwable) -> Unit = { Timber.e("Request failed with following error:\n$it") },
    `finally`: () -> Unit = {}
) {
    // The first argument is positional, so it binds to subscribeScheduler.
    this.transformSubscription(subscribeScheduler, observeScheduler)
        .subscribe(object : CompletableObserver {
            override fun onSubscribe(d: Disposable) {
                // The Disposable is added here because subscribing with a CompletableObserver
                // returns nothing to add.
                subscriptionContainer.add(d)
                onSubscribe(d)
            }

            override fun onComplete() {
                onComplete()
                // `finally` is called by hand after the terminal callback, so it follows
                // onComplete or onError.
                `finally`()
            }

            override fun onError(e: Throwable) {
                onError(e)
                `finally`()
            }
        })
}

fun <T : Any> T?.toMaybe(): Maybe<T> {
    // A null receiver gives a Maybe that completes without a value; a non-null one emits that
    // value and succeeds.
    return if (this == null) Maybe.empty() else Maybe.just(this)
}

infix fun <T, U> Single<T>.zipWith(other: SingleSource<U>): Single<Pair<T, U>> {
    // Combines both results into a Pair, so `a zipWith b` emits (resultA, resultB); if either
    // source fails, the zipped Single fails.
    return zipWith(other, BiFunction { t: T, u: U -> t to u })
}

fun <T> Single<List<T>>.emptyListIfError(): Single<List<T>> {
    // Any error is logged and replaced by an empty list, so downstream only sees success.
    return onErrorReturn {
        Timber.e(it)
        emptyList()
    }
}

fun <T> Single<T>.transformSubscription(
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread()
): Single<T> {
    // subscribeOn picks the thread where upstream work is subscribed, and observeOn moves
    // downstream callbacks to observeScheduler. The Maybe, Observable, Flowable and Completable
    // overloads below follow the same order.
    return this.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
}

fun <T> Maybe<T>.transformSubscription(
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread()
): Maybe<T> {
    return this.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
}

fun <T> Observable<T>.transformSubscription(
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread()
): Observable<T> {
    return this.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
}

fun <T> Flowable<T>.transformSubscription(
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread()
): Flowable<T> {
    return this.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
}

fun Completable.transformSubscription(
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread()
): Completable {
    return this.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
}

fun <T> Single<T>.errorIf(
    error: Exception = RuntimeException("Error condition is true"),
    isErrorCondition: (T) -> Boolean
): Single<T> {
    return this.flatMap {
        // The default exception is created once per errorIf call, so every subscription of the
        // returned Single fails with that same instance. For example, errorIf { it.isEmpty() } on
        // a Single emitting "" fails.
        if (isErrorCondition(it)) Single.error(error) else Single.just(it)
    }
}

/**
 * Runs [action] on the main thread, keeping the subscription in [subscriptionContainer].
 * */
fun executeOnMainThread(subscriptionContainer: CompositeDisposable, action: () -> Unit) {
    // Main thread is passed as the subscribe scheduler, so the action itself runs there. Any
    // exception it throws reaches the default onError, which logs it.
    Completable
        .fromCallable(action)
        .execute(AndroidSchedulers.mainThread(), subscriptionContainer = subscriptionContainer)
}

/**
 * Returns a string representation of the given object.
 * @param maxStringLength Maximum string length of the first [Any.toString] result
 * @return String containing [maxStringLength] chars of the original [Any.toString] followed by a space,
 * plus "..." at the end if the [Any.toString] representation of the object is longer than
 * [maxStringLength]; an empty string if that representation is empty.
 *
 */
fun Any.toString(maxStringLength: Int) = this.toString().let {
    if (it.isNotEmpty()) {
        StringBuilder().run {
            // maxStringLength must not be negative, or substring throws. With "abcdef", a limit of
            // 3 gives "abc ..." and a limit of 10 gives "abcdef " with its trailing space.
            append(it.substring(0, min(maxStringLength, it.length)))
            append(" ")
            append(if (it.length > maxStringLength) "..." else "")
        }.toString()
    } else ""
} as String

/**
 * Change existing doOnNext to call for only first one event.
 * @param action Action which should be called
 * @return Observable which calls action only on the first onNext emission
 */
fun <T> Observable<T>.doOnFirst(action: Consumer<T>?): Observable<T> {
    // defer builds a new Consumer per subscriber, so each subscription gets its own `first` flag
    // and sees the action on its own first item.
    return Observable.defer {
        doOnNext(object : Consumer<T> {
            // Volatile makes the cleared flag visible to whichever thread delivers the next item.
            @Volatile
            var first: Boolean = true

            override fun accept(t: T) {
                if (first) {
                    action?.accept(t)
                    // The flag is cleared even when action is null.
                    first = false
                }
            }
        })
    }
}

package com.gartatro.android.common.logging

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

/**
 * Extension functions on [Observable] instances that help with debugging by logging
 * events to Timber
 */
fun <T : Any> Observable<T>.debugLog(
        nextFormatter: (T) -> String = { it.toString() },
        message: () -> String = { "" }
): Observable<T> {
    // Logging is turned off; the source is returned unchanged
    return this
}

fun <T : Any> Observable<T>.releaseLog(
        message: () -> String = { "" }
): Observable<T> {
    // message() runs once here, when the chain is built, not on each subscription, so every
    // subscriber logs the same text.
    val messageStr = message()

    // The tag is computed once and shared by all callbacks of this chain.
    val tag = LogWrapper.autoTag()

    return this.doOnDispose {
        // Timber.tag applies only to the next log call on this thread, so it is set again right
        // before each log call.
        Timber.tag(tag)
        Timber.i("Disposed. $messageStr")
    }
            .doOnSubscribe {
                Timber.tag(tag)
                Timber.i("Subscribed. $messageStr")
            }
            .doOnNext {
                Timber.tag(tag)
                // Every item is logged at info level with its toString(), so large or frequent
                // items produce long logs.
                Timber.i("Next. $messageStr NEXT=$it")
            }
            .doOnError {
                Timber.tag(tag)
                // Errors are logged at warn level with the throwable so its stack trace is kept;
                // the error still passes on downstream.
                Timber.w(it, "Error. $messageStr")
            }
            .doOnComplete {
                Timber.tag(tag)
                Timber.i("Completed. $messageStr")
            }
}

/**
 * Returns [this] Completable unchanged; debug logging is turned off.
 *
 * @param message message to put before the [Completable] life-cycle events log.
 */
fun Completable.debugLog(
        message: () -> String = { "" }
): Completable = this.apply {
    // Logging is turned off; the source is returned unchanged
}

fun Completable.releaseLog(
        message: () -> String = { "" }
): Completable {
    val messageStr = message()
    val tag = LogWrapper.autoTag()

    return this.doOnDispose {
        Timber.tag(tag)
        Timber.i("Disposed. $messageStr")
    }.doOnSubscribe {
        Timber.tag(tag)
        Timber.i("Subscribed. $messageStr")
    }.doOnError {
        Timber.tag(tag)
        Timber.w(it, "Error. $messageStr")
    }.doOnComplete {
        Timber.tag(tag)
        Timber.i("Completed. $messageStr")
    }
}

/**
 * Returns [this] Single unchanged; debug logging is turned off.
 *
 * @param resultFormatter this is the formatter to apply to the [Single] result.
 * It's needed to reduce the result to a small string for debugging.
 * by default it calls the .toString() function of the result.
 *
 * @param message message to put before the [Single] life-cycle events log.
 */
fun <T : Any> Single<T>.debugLog(
    resultFormatter: (T) -> String = { it.toString() },
    message: () -> String = { "" }
): Single<T> =
    this.apply {
        // Logging is turned off; the source is returned unchanged
    }

/**
 * A Single has no completion event; a success or an error ends it.
 */
fun <T: Any> Single<T>.releaseLog(
        message: () -> String = { "" }
): Single<T> {
    val messageStr = message()

    val tag = LogWrapper.autoTag()

    return this.doOnDispose {
        Timber.tag(tag)
        Timber.i("Disposed. $messageStr")
    }
        .doOnSubscribe {
            Timber.tag(tag)
            Timber.i("Subscribed. $messageStr")
        }
        .doOnSuccess {
            Timber.tag(tag)
            Timber.i("Success. $messageStr RESULT=$it")
        }
        .doOnError {
            Timber.tag(tag)
            Timber.w(it, "Error. $messageStr")
        }
}

/**
 * Returns [this] Maybe unchanged; debug logging is turned off.
 *
 * @param message message to put before the [Maybe] life-cycle events log.
 */
fun <T> Maybe<T>.debugLog(
    message: () -> String = { "" }
): Maybe<T> = this.apply {
    // Logging is turned off; the source is returned unchanged
}

fun <T> Maybe<T>.releaseLog(
        message: () -> String = { "" }
): Maybe<T> {
    val messageStr = message()
    val tag = LogWrapper.autoTag()

    // A Maybe ends with a success, an empty completion or an error, so all three are logged.
    return this.doOnDispose {
        Timber.tag(tag)
        Timber.i("Disposed. $messageStr")
    }.doOnSubscribe {
        Timber.tag(tag)
        Timber.i("Subscribed. $messageStr")
    }.doOnSuccess {
        Timber.tag(tag)
        Timber.i("Success. $messageStr RESULT=$it")
    }.doOnError {
        Timber.tag(tag)
        Timber.w(it, "Error. $messageStr")
    }.doOnComplete {
        Timber.tag(tag)
        Timber.i("Completed. $messageStr")
    }
}

// Stand-in for MVIKotlin 2.0.x coroutines extensions (com.arkivanov.mvikotlin:mvikotlin-extensions-coroutines,
// not served by the registry): stores and views as flows.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.ViewEvents
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/** The current state first, then every new one; completes when the store is disposed. */
val <State : Any> Store<*, State, *>.states: Flow<State>
    get() = asFlow(::states)

/** Labels published while collected; completes when the store is disposed. */
val <Label : Any> Store<*, *, Label>.labels: Flow<Label>
    get() = asFlow(::labels)

val <Event : Any> ViewEvents<Event>.events: Flow<Event>
    get() = asFlow(::events)

private fun <T> asFlow(subscribe: (Observer<T>) -> Disposable): Flow<T> =
    callbackFlow {
        val disposable = subscribe(
            object : Observer<T> {
                override fun onNext(value: T) {
                    trySend(value)
                }

                override fun onComplete() {
                    channel.close()
                }
            }
        )
        awaitClose { disposable.dispose() }
    }.buffer(Channel.UNLIMITED)
